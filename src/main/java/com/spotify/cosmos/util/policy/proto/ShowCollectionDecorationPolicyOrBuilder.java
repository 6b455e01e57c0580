/*
 * Read-only view of one boolean flag, shared by the message and its builder's working instance.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface ShowCollectionDecorationPolicyOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean getIsInCollection();

    @Override
    boolean isInitialized();
}
