/*
 * Non-instantiable holder whose registerAllExtensions leaves the passed registry unchanged.
 */
package com.spotify.cosmos.util.proto;

import com.google.protobuf.ExtensionRegistryLite;


public final class AlbumMetadataOuterClass {
   private AlbumMetadataOuterClass() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }
}
