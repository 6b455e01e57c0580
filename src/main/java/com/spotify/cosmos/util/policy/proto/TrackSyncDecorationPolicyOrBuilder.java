/*
 * Read access to two boolean fields of a lite protobuf message, so callers can read a built
 * message and its builder in the same way.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface TrackSyncDecorationPolicyOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean getOfflineState();

    boolean getSyncProgress();

    @Override
    boolean isInitialized();
}
