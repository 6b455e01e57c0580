package com.spotify.connectivity.platformconnectiontype;

import app.core.MediaTypeParser;
import app.core.EventFactory;

/**
 * Supplies ConnectivityUtil through ConnectionTypeModuleNoRcProps from the properties the provider
 * yields.
 */
public final class ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory implements app.core.ScrollTarget<ConnectivityUtil> {
  private final app.core.ScrollTarget<PlatformConnectionTypeProperties> propertiesProvider;

  public ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory(
      app.core.ScrollTarget<PlatformConnectionTypeProperties> propertiesProvider) {
    this.propertiesProvider = propertiesProvider;
  }

  /**
   * Reads propertiesProvider on every call and builds a new ConnectivityUtil each time.
   */
  @Override
  public ConnectivityUtil get() {
    return provideConnectivityUtil(propertiesProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider; both overloads reach the same
   * constructor.
   */
  public static ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory create(
      app.core.ProviderInstance<PlatformConnectionTypeProperties> propertiesProvider) {
    return new ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory(MediaTypeParser.asProvider(propertiesProvider));
  }

  public static ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory create(
      app.core.ScrollTarget<PlatformConnectionTypeProperties> propertiesProvider) {
    return new ConnectionTypeModuleNoRcProps_ProvideConnectivityUtilFactory(propertiesProvider);
  }

  public static ConnectivityUtil provideConnectivityUtil(
      PlatformConnectionTypeProperties platformConnectionTypeProperties) {
    ConnectivityUtil connectivityUtil =
        ConnectionTypeModuleNoRcProps.provideConnectivityUtil(platformConnectionTypeProperties);
    // The result goes through EventFactory.checkNotNull before being returned.
    EventFactory.checkNotNull(connectivityUtil);
    return connectivityUtil;
  }
}
