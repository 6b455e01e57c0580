/*
 * Read-only view of three boolean flags, implemented by both the message and its builder, so
 * callers can read the flags from either one.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface AlbumCollectionDecorationPolicyOrBuilder extends MessageLiteOrBuilder {
    boolean getCollectionLink();

    boolean getComplete();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean getNumTracksInCollection();

    @Override
    boolean isInitialized();
}
