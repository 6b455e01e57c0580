/*
 * Read-only view shared by the message and its builder, restating the default-instance and
 * initialization checks.
 */
package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface SubStateRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
