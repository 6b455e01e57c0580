/*
 * Dagger factory that builds ConnectivityUtil through
 * ConnectionTypeModuleNoRcProps.provideConnectivityUtil, which wraps the given properties in a
 * ConnectivityUtilImpl. It differs from ConnectionTypeModule_ProvideConnectivityUtilFactory only
 * in which module's static method it calls.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Preconditions;
import dagger.internal.Providers;


public final class ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory implements dagger.internal.Provider<ConnectivityUtil> {
  private final dagger.internal.Provider<PlatformConnectionTypeProperties> propertiesProvider;

  public ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory(
      dagger.internal.Provider<PlatformConnectionTypeProperties> propertiesProvider) {
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public ConnectivityUtil get() {
    // Resolves the properties per call, so every get yields a separate ConnectivityUtilImpl.
    return provideConnectivityUtil(propertiesProvider.get());
  }

  public static ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory create(
      javax.inject.Provider<PlatformConnectionTypeProperties> propertiesProvider) {
    // The javax overload wraps its argument; both overloads store a dagger Provider.
    return new ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory(Providers.asDaggerProvider(propertiesProvider));
  }

  public static ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory create(
      dagger.internal.Provider<PlatformConnectionTypeProperties> propertiesProvider) {
    return new ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory(propertiesProvider);
  }

  public static ConnectivityUtil provideConnectivityUtil(
      PlatformConnectionTypeProperties platformConnectionTypeProperties) {
    ConnectivityUtil connectivityUtil =
        ConnectionTypeModuleNoRcProps.provideConnectivityUtil(platformConnectionTypeProperties);
    // Throws NullPointerException on a null result, although the module method shown always
    // constructs a new object.
    Preconditions.checkNotNull(connectivityUtil);
    return connectivityUtil;
  }
}
