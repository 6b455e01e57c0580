/*
 * registerAllExtensions adds nothing to the given registry; the private constructor blocks
 * instantiation.
 */
package com.spotify.cosmos.util.policy.proto;

import com.google.protobuf.ExtensionRegistryLite;


public final class ShowDecorationPolicyOuterClass {
    private ShowDecorationPolicyOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
