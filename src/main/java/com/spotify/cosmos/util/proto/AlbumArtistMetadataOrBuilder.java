package com.spotify.cosmos.util.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import core.ProtoMessage;
import core.StatsEntry;

public interface AlbumArtistMetadataOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Returns an empty string when unset; only hasLink tells whether it was set.
     */
    String getLink();

    StatsEntry getLinkBytes();

    String getName();

    StatsEntry getNameBytes();

    boolean hasLink();

    boolean hasName();

    @Override
    boolean isInitialized();
}
