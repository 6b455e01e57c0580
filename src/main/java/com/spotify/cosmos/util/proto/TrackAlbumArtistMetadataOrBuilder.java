package com.spotify.cosmos.util.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import app.core.StatsEntry;

/**
 * Implemented by both the message and its Builder, so reads work on either.
 */
public interface TrackAlbumArtistMetadataOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();
    String getLink();
    StatsEntry getLinkBytes();
    String getName();
    StatsEntry getNameBytes();
    /**
     * Presence is tracked by a bit, not by the string's value.
     */
    boolean hasLink();
    boolean hasName();
    @Override
    boolean isInitialized();
}
