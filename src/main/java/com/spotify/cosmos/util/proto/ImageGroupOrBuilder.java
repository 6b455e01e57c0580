package com.spotify.cosmos.util.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import app.core.StatsEntry;

/**
 * Read view shared by ImageGroup and its Builder.
 */
public interface ImageGroupOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getLargeLink();

    StatsEntry getLargeLinkBytes();

    String getSmallLink();

    StatsEntry getSmallLinkBytes();

    String getStandardLink();

    StatsEntry getStandardLinkBytes();

    String getXlargeLink();

    StatsEntry getXlargeLinkBytes();

    /**
     * has* reads a presence bit, so an unset link and one set to its default differ.
     */
    boolean hasLargeLink();

    boolean hasSmallLink();

    boolean hasStandardLink();

    boolean hasXlargeLink();

    @Override
    boolean isInitialized();
}
