package com.spotify.cosmos.util.policy.proto;

import app.core.EmptyRegistryProvider;

public final class TrackDecorationPolicyOuterClass {
    private TrackDecorationPolicyOuterClass() {
    }

    /**
     * The body is empty, so calling this adds nothing to the registry.
     */
    public static void registerAllExtensions(EmptyRegistryProvider registry) {
    }
}
