package com.spotify.cosmos.util.policy.proto;

import app.core.MessageOrBuilder2;
import app.core.ProtoMessage;

/**
 * Read accessors shared by the message and its Builder; unset fields return false.
 */
public interface AlbumSyncDecorationPolicyOrBuilder extends MessageOrBuilder2 {
    @Override
    ProtoMessage getDefaultInstanceForType();

    boolean getInferredOffline();

    boolean getOfflineState();

    boolean getSyncProgress();

    @Override
    boolean isInitialized();
}
