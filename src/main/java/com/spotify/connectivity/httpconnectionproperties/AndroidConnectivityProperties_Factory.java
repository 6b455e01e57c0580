package com.spotify.connectivity.httpconnectionproperties;

import app.core.MediaTypeParser;
import app.core.Mapper;

/**
 * Builds AndroidConnectivityProperties from the Mapper that configProvider yields.
 */
public final class AndroidConnectivityProperties_Factory implements app.core.ScrollTarget<AndroidConnectivityProperties> {
  private final app.core.ScrollTarget<Mapper> configProvider;

  public AndroidConnectivityProperties_Factory(app.core.ScrollTarget<Mapper> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Reads configProvider on every call and returns a new instance each time; this class caches
   * nothing.
   */
  @Override
  public AndroidConnectivityProperties get() {
    return newInstance(configProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider, so both create overloads reach the
   * same constructor.
   */
  public static AndroidConnectivityProperties_Factory create(
      app.core.ProviderInstance<Mapper> configProvider) {
    return new AndroidConnectivityProperties_Factory(MediaTypeParser.asProvider(configProvider));
  }

  public static AndroidConnectivityProperties_Factory create(
      app.core.ScrollTarget<Mapper> configProvider) {
    return new AndroidConnectivityProperties_Factory(configProvider);
  }

  public static AndroidConnectivityProperties newInstance(Mapper config) {
    return new AndroidConnectivityProperties(config);
  }
}
