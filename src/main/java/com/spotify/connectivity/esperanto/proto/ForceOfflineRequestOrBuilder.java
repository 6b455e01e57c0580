package com.spotify.connectivity.esperanto.proto;

import app.core.ProtoMessage;
import app.core.MessageOrBuilder2;

/**
 * Implemented by both ForceOfflineRequest and its Builder, so readers accept either.
 */
public interface ForceOfflineRequestOrBuilder extends
    MessageOrBuilder2 {

  @Override
  ProtoMessage getDefaultInstanceForType();

  /**
   * <code>bool force_offline = 1;</code>
   * @return The forceOffline.
   */
  boolean getForceOffline();

  @Override
  boolean isInitialized();
}
