package com.spotify.connectivity.platformconnectiontype;

import app.core.MediaTypeParser;
import app.core.EventFactory;

/**
 * Supplies PlatformConnectionTypeProperties by passing the Boolean flag to ConnectionTypeModule.
 */
public final class ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory implements app.core.ScrollTarget<PlatformConnectionTypeProperties> {
  private final app.core.ScrollTarget<Boolean> netCapabilitiesValidatedDisabledProvider;

  public ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory(
      app.core.ScrollTarget<Boolean> netCapabilitiesValidatedDisabledProvider) {
    this.netCapabilitiesValidatedDisabledProvider = netCapabilitiesValidatedDisabledProvider;
  }

  /**
   * The provider's Boolean is unboxed into the boolean parameter here; a null value throws
   * NullPointerException.
   */
  @Override
  public PlatformConnectionTypeProperties get() {
    return providePlatformConnectionTypeProperties(netCapabilitiesValidatedDisabledProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider; both overloads end in the same
   * constructor.
   */
  public static ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory create(
      app.core.ProviderInstance<Boolean> netCapabilitiesValidatedDisabledProvider) {
    return new ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory(MediaTypeParser.asProvider(netCapabilitiesValidatedDisabledProvider));
  }

  public static ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory create(
      app.core.ScrollTarget<Boolean> netCapabilitiesValidatedDisabledProvider) {
    return new ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory(netCapabilitiesValidatedDisabledProvider);
  }

  public static PlatformConnectionTypeProperties providePlatformConnectionTypeProperties(
      boolean netCapabilitiesValidatedDisabled) {
    PlatformConnectionTypeProperties properties =
        ConnectionTypeModule.providePlatformConnectionTypeProperties(netCapabilitiesValidatedDisabled);
    // The result goes through EventFactory.checkNotNull and is then returned unchanged.
    EventFactory.checkNotNull(properties);
    return properties;
  }
}
