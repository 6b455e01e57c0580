package com.spotify.cosmos.util.proto;

import app.core.EmptyRegistryProvider;

public final class PlayabilityRestrictionOuterClass {
    private PlayabilityRestrictionOuterClass() {
    }

    /**
     * Registers nothing; the registry is returned to the caller unchanged.
     */
    public static void registerAllExtensions(EmptyRegistryProvider registry) {
    }
}
