/*
 * Holder for extension registration; registerAllExtensions adds nothing to the given registry.
 */
package com.spotify.cosmos.util.proto;

import com.google.protobuf.ExtensionRegistryLite;


public final class AlbumCollectionStateOuterClass {
   private AlbumCollectionStateOuterClass() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }
}
