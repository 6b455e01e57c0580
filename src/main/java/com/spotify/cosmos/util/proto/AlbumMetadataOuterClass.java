package com.spotify.cosmos.util.proto;

import app.core.EmptyRegistryProvider;

public final class AlbumMetadataOuterClass {
   private AlbumMetadataOuterClass() {
   }

   /**
    * Has no extensions to add, so the registry is left unchanged.
    */
   public static void registerAllExtensions(EmptyRegistryProvider registry) {
   }
}
