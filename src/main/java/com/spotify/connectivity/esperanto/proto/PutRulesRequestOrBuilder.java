/*
 * Read-only view of a rules request that carries an optional flag allowing sync over cellular,
 * with a presence check separate from its value.
 */
package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface PutRulesRequestOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract boolean getAllowSyncOverCellular();
  
  public abstract boolean hasAllowSyncOverCellular();
  
  @Override
  public abstract MessageLite getDefaultInstanceForType();
  
  @Override
  public abstract boolean isInitialized();
}
