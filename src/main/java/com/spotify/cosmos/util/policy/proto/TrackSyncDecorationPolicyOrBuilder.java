package com.spotify.cosmos.util.policy.proto;

import app.core.MessageOrBuilder2;
import core.ProtoMessage;

/**
 * Read-only accessors shared by the policy message and its builder.
 */
public interface TrackSyncDecorationPolicyOrBuilder extends MessageOrBuilder2 {
    @Override
    ProtoMessage getDefaultInstanceForType();

    boolean getOfflineState();

    boolean getSyncProgress();

    @Override
    boolean isInitialized();
}
