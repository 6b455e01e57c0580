/*
 * Cannot be instantiated, and its extension registration returns without adding anything to the
 * given registry.
 */
package com.spotify.cosmos.util.proto;

import com.google.protobuf.ExtensionRegistryLite;


public final class PlayabilityRestrictionOuterClass {
    private PlayabilityRestrictionOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
