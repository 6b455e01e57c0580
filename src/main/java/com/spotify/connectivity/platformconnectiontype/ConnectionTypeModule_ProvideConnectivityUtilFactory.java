/*
 * Dagger factory that produces ConnectivityUtil via ConnectionTypeModule.provideConnectivityUtil
 * from PlatformConnectionTypeProperties. Its input type matches what
 * ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory produces.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Preconditions;
import dagger.internal.Providers;


public final class ConnectionTypeModule_ProvideConnectivityUtilFactory implements dagger.internal.Provider<ConnectivityUtil> {
  private final dagger.internal.Provider<PlatformConnectionTypeProperties> propertiesProvider;

  public ConnectionTypeModule_ProvideConnectivityUtilFactory(
      dagger.internal.Provider<PlatformConnectionTypeProperties> propertiesProvider) {
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public ConnectivityUtil get() {
    // Properties are pulled per call, and a new ConnectivityUtilImpl results each time.
    return provideConnectivityUtil(propertiesProvider.get());
  }

  public static ConnectionTypeModule_ProvideConnectivityUtilFactory create(
      javax.inject.Provider<PlatformConnectionTypeProperties> propertiesProvider) {
    // Adapts a javax Provider so the dagger Provider field is the only form the constructor
    // stores.
    return new ConnectionTypeModule_ProvideConnectivityUtilFactory(Providers.asDaggerProvider(propertiesProvider));
  }

  public static ConnectionTypeModule_ProvideConnectivityUtilFactory create(
      dagger.internal.Provider<PlatformConnectionTypeProperties> propertiesProvider) {
    return new ConnectionTypeModule_ProvideConnectivityUtilFactory(propertiesProvider);
  }

  public static ConnectivityUtil provideConnectivityUtil(
      PlatformConnectionTypeProperties platformConnectionTypeProperties) {
    ConnectivityUtil connectivityUtil =
        ConnectionTypeModule.provideConnectivityUtil(platformConnectionTypeProperties);
    // A null result becomes a NullPointerException at this point.
    Preconditions.checkNotNull(connectivityUtil);
    return connectivityUtil;
  }
}
