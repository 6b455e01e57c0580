package com.spotify.cosmos.util.proto;

import app.core.MessageOrBuilder2;
import core.ProtoMessage;
import core.StatsEntry;

public interface AlbumArtistMetadataOrBuilder extends MessageOrBuilder2 {
    @Override
    ProtoMessage getDefaultInstanceForType();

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
