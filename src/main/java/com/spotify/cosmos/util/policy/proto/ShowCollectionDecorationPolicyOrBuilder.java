package com.spotify.cosmos.util.policy.proto;

import app.core.MessageOrBuilder2;
import core.ProtoMessage;

public interface ShowCollectionDecorationPolicyOrBuilder extends MessageOrBuilder2 {
    @Override
    ProtoMessage getDefaultInstanceForType();

    /**
     * Returns false when unset; clearing also stores false, so both look alike.
     */
    boolean getIsInCollection();

    @Override
    boolean isInitialized();
}
