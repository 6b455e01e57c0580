package com.spotify.cosmos.util.policy.proto;

import app.core.ProtoMessage;
import app.core.MessageOrBuilder2;

/**
 * Shared by the message and its Builder, which reads its wrapped instance.
 */
public interface AlbumCollectionDecorationPolicyOrBuilder extends MessageOrBuilder2 {
    boolean getCollectionLink();

    boolean getComplete();

    @Override
    ProtoMessage getDefaultInstanceForType();

    boolean getNumTracksInCollection();

    @Override
    boolean isInitialized();
}
