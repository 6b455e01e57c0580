package com.spotify.cosmos.util.policy.proto;

import app.core.MessageOrBuilder2;
import core.ProtoMessage;

/**
 * Shared by the message and its Builder, which reads through its instance.
 */
public interface EpisodeSyncDecorationPolicyOrBuilder extends MessageOrBuilder2 {
    @Override
    ProtoMessage getDefaultInstanceForType();

    boolean getOffline();

    boolean getSyncProgress();

    @Override
    boolean isInitialized();
}
