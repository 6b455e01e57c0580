package com.spotify.cosmos.util.proto;

import app.core.MessageOrBuilder2;
import core.ProtoMessage;
import core.StatsEntry;

/**
 * Shared by the message and its Builder; has* reports whether a field was set, since unset getters
 * return defaults.
 */
public interface AlbumCollectionStateOrBuilder extends MessageOrBuilder2 {
   String getCollectionLink();

   StatsEntry getCollectionLinkBytes();

   boolean getComplete();

   @Override
   ProtoMessage getDefaultInstanceForType();

   int getNumTracksInCollection();

   boolean hasCollectionLink();

   boolean hasComplete();

   boolean hasNumTracksInCollection();

   @Override
   boolean isInitialized();
}
