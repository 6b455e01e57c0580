package com.spotify.cosmos.util.policy.proto;

import app.core.MessageOrBuilder2;
import app.core.ProtoMessage;

/**
 * Implemented by both the message and its Builder, so the four flags can be read through either.
 */
public interface TrackCollectionDecorationPolicyOrBuilder extends MessageOrBuilder2 {
    boolean getCanAddToCollection();

    boolean getCanBan();

    @Override
    ProtoMessage getDefaultInstanceForType();

    boolean getIsBanned();

    boolean getIsInCollection();

    @Override
    boolean isInitialized();
}
