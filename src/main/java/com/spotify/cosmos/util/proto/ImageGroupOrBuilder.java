package com.spotify.cosmos.util.proto;

import app.core.ProtoMessage;
import app.core.MessageOrBuilder2;
import app.core.StatsEntry;

/**
 * Read view shared by ImageGroup and its Builder.
 */
public interface ImageGroupOrBuilder extends MessageOrBuilder2 {
    @Override
    ProtoMessage getDefaultInstanceForType();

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
