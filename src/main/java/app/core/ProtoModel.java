/*
 * Read-only model view exposing a kind pair, a name and protobuf message data.
 */
package app.core;

import kotlin.Pair;
public interface ProtoModel {
    Pair getKind();

    String getName();

    com.google.protobuf.GeneratedMessageLite getData();
}
