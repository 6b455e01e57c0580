package com.spotify.connectivity.esperanto.proto;

import app.core.MessageOrBuilder2;
import app.core.ProtoMessage;

/**
 * Read access shared by the request message and its builder.
 */
public interface PutRulesRequestOrBuilder
  extends MessageOrBuilder2
{
  public abstract boolean getAllowSyncOverCellular();
  
  /**
   * True only when the field was set, because the getter alone cannot tell an explicit value from
   * an absent one.
   */
  public abstract boolean hasAllowSyncOverCellular();
  
  @Override
  public abstract ProtoMessage getDefaultInstanceForType();
  
  @Override
  public abstract boolean isInitialized();
}
