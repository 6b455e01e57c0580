/*
 * Declares the read side of the force_offline flag, which both ForceOfflineRequest and its Builder
 * implement, so callers can read the flag from either one.
 */
package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public interface ForceOfflineRequestOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>bool force_offline = 1;</code>
   * @return The forceOffline.
   */
  boolean getForceOffline();

  @Override
  boolean isInitialized();
}
