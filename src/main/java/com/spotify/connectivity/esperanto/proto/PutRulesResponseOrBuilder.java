/*
 * Read-only view of a rules response that exposes only the base message contract of default
 * instance and initialization.
 */
package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public abstract interface PutRulesResponseOrBuilder
  extends MessageLiteOrBuilder
{
  @Override
  public abstract MessageLite getDefaultInstanceForType();
  
  @Override
  public abstract boolean isInitialized();
}
