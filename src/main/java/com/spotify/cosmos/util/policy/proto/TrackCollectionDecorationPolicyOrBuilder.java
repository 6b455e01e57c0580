/*
 * Lets callers read the four boolean policy flags the same way from a built message or from a
 * builder that is still being filled in.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface TrackCollectionDecorationPolicyOrBuilder extends MessageLiteOrBuilder {
    boolean getCanAddToCollection();

    boolean getCanBan();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean getIsBanned();

    boolean getIsInCollection();

    @Override
    boolean isInitialized();
}
