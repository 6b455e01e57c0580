package com.spotify.cosmos.util.proto;

import app.core.EmptyRegistryProvider;

public final class AlbumCollectionStateOuterClass {
   private AlbumCollectionStateOuterClass() {
   }

   /**
    * Has no extensions to add, so the registry is left unchanged.
    */
   public static void registerAllExtensions(EmptyRegistryProvider registry) {
   }
}
