/*
 * Dagger factory for the no-flag PlatformConnectionTypeProperties; it needs no inputs, so create
 * returns one shared factory from InstanceHolder.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Preconditions;


public final class ConnectionTypeModuleNoRcProps_ProvidePlatformConnectionTypePropertiesFactory implements dagger.internal.Provider<PlatformConnectionTypeProperties> {
  @Override
  public PlatformConnectionTypeProperties get() {
    // Each get still calls the module, which makes a new anonymous properties object every time.
    return providePlatformConnectionTypeProperties();
  }

  public static ConnectionTypeModuleNoRcProps_ProvidePlatformConnectionTypePropertiesFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformConnectionTypeProperties providePlatformConnectionTypeProperties(
      ) {
    PlatformConnectionTypeProperties properties =
        ConnectionTypeModuleNoRcProps.providePlatformConnectionTypeProperties();
    Preconditions.checkNotNull(properties);
    return properties;
  }

  /**
   * Holder class: INSTANCE is built when InstanceHolder is first initialized, and the JVM's
   * class-initialization rules make that happen once.
   */
  public static final class InstanceHolder {
    static final ConnectionTypeModuleNoRcProps_ProvidePlatformConnectionTypePropertiesFactory INSTANCE = new ConnectionTypeModuleNoRcProps_ProvidePlatformConnectionTypePropertiesFactory();

    private InstanceHolder() {}
  }
}
