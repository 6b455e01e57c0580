package com.spotify.connectivity.esperanto.proto;

import core.ProtoMessage;
import app.core.MessageOrBuilder2;

/**
 * Shared by the message and its Builder; both implement it.
 */
public interface SubStateRequestOrBuilder extends MessageOrBuilder2 {
    @Override
    ProtoMessage getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
