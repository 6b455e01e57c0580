/*
 * Gives a hook for registering extensions, but registerAllExtensions has an empty body, so calling
 * it leaves the registry unchanged.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.ExtensionRegistryLite;


public final class TrackDecorationPolicyOuterClass {
    private TrackDecorationPolicyOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
