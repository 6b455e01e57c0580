package com.spotify.connectivity.esperanto.proto;

import app.core.MessageOrBuilder2;
import app.core.ProtoMessage;

/**
 * Implemented by both the message and its builder, so read-only code can take either.
 */
public abstract interface PutRulesResponseOrBuilder
  extends MessageOrBuilder2
{
  @Override
  public abstract ProtoMessage getDefaultInstanceForType();
  
  @Override
  public abstract boolean isInitialized();
}
