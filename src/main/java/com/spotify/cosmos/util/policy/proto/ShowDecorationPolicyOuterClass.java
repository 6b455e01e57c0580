package com.spotify.cosmos.util.policy.proto;

import app.core.EmptyRegistryProvider;

public final class ShowDecorationPolicyOuterClass {
    private ShowDecorationPolicyOuterClass() {
    }

    /**
     * Body is empty, so nothing is ever added to the registry.
     */
    public static void registerAllExtensions(EmptyRegistryProvider registry) {
    }
}
