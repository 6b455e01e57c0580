package com.spotify.cosmos.util.policy.proto;

import app.core.MessageOrBuilder2;
import core.ProtoMessage;

/**
 * Implemented by both the message and its Builder, for shared reads.
 */
public interface TrackPlayedStateDecorationPolicyOrBuilder extends MessageOrBuilder2 {
   @Override
   ProtoMessage getDefaultInstanceForType();

   boolean getIsCurrentlyPlayable();

   boolean getPlayabilityRestriction();

   boolean getPlayable();

   @Override
   boolean isInitialized();
}
