/*
 * Read-only accessors for three boolean flags, implemented by both the immutable message and its
 * builder, so callers can read either one the same way.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface TrackPlayedStateDecorationPolicyOrBuilder extends MessageLiteOrBuilder {
   /**
    * On the message this yields the shared default instance, whose flags all read false.
    */
   @Override
   MessageLite getDefaultInstanceForType();

   boolean getIsCurrentlyPlayable();

   boolean getPlayabilityRestriction();

   boolean getPlayable();

   @Override
   boolean isInitialized();
}
