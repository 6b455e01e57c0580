package com.spotify.connectivity.platformconnectiontype;

import app.core.MediaTypeParser;
import app.core.EventFactory;

/**
 * Supplies ConnectivityUtil through ConnectionTypeModule from the properties the provider yields.
 */
public final class ConnectionTypeModule_ProvideConnectivityUtilFactory implements app.core.ScrollTarget<ConnectivityUtil> {
  private final app.core.ScrollTarget<PlatformConnectionTypeProperties> propertiesProvider;

  public ConnectionTypeModule_ProvideConnectivityUtilFactory(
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
   * Wraps a ProviderInstance with MediaTypeParser.asProvider before storing it.
   */
  public static ConnectionTypeModule_ProvideConnectivityUtilFactory create(
      app.core.ProviderInstance<PlatformConnectionTypeProperties> propertiesProvider) {
    return new ConnectionTypeModule_ProvideConnectivityUtilFactory(MediaTypeParser.asProvider(propertiesProvider));
  }

  public static ConnectionTypeModule_ProvideConnectivityUtilFactory create(
      app.core.ScrollTarget<PlatformConnectionTypeProperties> propertiesProvider) {
    return new ConnectionTypeModule_ProvideConnectivityUtilFactory(propertiesProvider);
  }

  public static ConnectivityUtil provideConnectivityUtil(
      PlatformConnectionTypeProperties platformConnectionTypeProperties) {
    ConnectivityUtil connectivityUtil =
        ConnectionTypeModule.provideConnectivityUtil(platformConnectionTypeProperties);
    // The result goes through EventFactory.checkNotNull, then is returned unchanged.
    EventFactory.checkNotNull(connectivityUtil);
    return connectivityUtil;
  }
}
