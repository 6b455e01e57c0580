/*
 * Holds no message types or extensions; registerAllExtensions leaves the given registry unchanged.
 */
package com.spotify.connectivity.esperanto.proto;

import com.google.protobuf.ExtensionRegistryLite;


public final class EsConnectivityPolicy {
  private EsConnectivityPolicy() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
