/*
 * Read-only accessors implemented by both AlbumCollectionState and its Builder, so either can be
 * queried for the same fields.
 */
package com.spotify.cosmos.util.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface AlbumCollectionStateOrBuilder extends MessageLiteOrBuilder {
   String getCollectionLink();

   ByteString getCollectionLinkBytes();

   boolean getComplete();

   @Override
   MessageLite getDefaultInstanceForType();

   int getNumTracksInCollection();

   /**
    * Presence checks distinguish unset fields from default values.
    */
   boolean hasCollectionLink();

   boolean hasComplete();

   boolean hasNumTracksInCollection();

   @Override
   boolean isInitialized();
}
