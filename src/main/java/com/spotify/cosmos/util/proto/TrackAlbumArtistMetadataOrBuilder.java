/*
 * Declares the read view of link and name, shared by the message and its Builder, whose accessors
 * forward to the wrapped instance.
 */
package com.spotify.cosmos.util.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface TrackAlbumArtistMetadataOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();
    String getLink();
    ByteString getLinkBytes();
    String getName();
    ByteString getNameBytes();
    /**
     * Presence comes from bit flags, so a field set to an empty string still reports true.
     */
    boolean hasLink();
    boolean hasName();
    @Override
    boolean isInitialized();
}
