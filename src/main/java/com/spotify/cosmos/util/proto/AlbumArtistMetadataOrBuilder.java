/*
 * Read access to the link and name strings, shared by AlbumArtistMetadata and its Builder, which
 * forwards each call to the message it holds.
 */
package com.spotify.cosmos.util.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface AlbumArtistMetadataOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getLink();

    ByteString getLinkBytes();

    String getName();

    ByteString getNameBytes();

    /**
     * Checks a presence bit, so a link set to an empty string still counts as present.
     */
    boolean hasLink();

    boolean hasName();

    @Override
    boolean isInitialized();
}
