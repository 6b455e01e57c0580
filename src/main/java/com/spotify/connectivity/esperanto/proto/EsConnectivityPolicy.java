package com.spotify.connectivity.esperanto.proto;

import app.core.EmptyRegistryProvider;

public final class EsConnectivityPolicy {
  private EsConnectivityPolicy() {}

  /**
   * Registers nothing; the registry is left unchanged.
   */
  public static void registerAllExtensions(EmptyRegistryProvider registry) {
  }
}
