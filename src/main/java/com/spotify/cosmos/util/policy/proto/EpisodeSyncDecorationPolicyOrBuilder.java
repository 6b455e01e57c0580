/*
 * Read-only view of two boolean flags, shared by the message and its builder, which reads its
 * working instance.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface EpisodeSyncDecorationPolicyOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean getOffline();

    boolean getSyncProgress();

    @Override
    boolean isInitialized();
}
