/*
 * Dagger factory that turns a Boolean binding into PlatformConnectionTypeProperties through
 * ConnectionTypeModule. get reads the Boolean from its provider and passes it, unboxed, to the
 * static providePlatformConnectionTypeProperties. The resulting properties report that value from
 * netCapabilitiesValidatedDisregardedEnabled.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Preconditions;
import dagger.internal.Providers;


public final class ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory implements dagger.internal.Provider<PlatformConnectionTypeProperties> {
  private final dagger.internal.Provider<Boolean> netCapabilitiesValidatedDisabledProvider;

  public ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory(
      dagger.internal.Provider<Boolean> netCapabilitiesValidatedDisabledProvider) {
    this.netCapabilitiesValidatedDisabledProvider = netCapabilitiesValidatedDisabledProvider;
  }

  @Override
  public PlatformConnectionTypeProperties get() {
    // Auto-unboxing happens here: if the provider returned a null Boolean, this line throws
    // NullPointerException before the module is called.
    return providePlatformConnectionTypeProperties(netCapabilitiesValidatedDisabledProvider.get());
  }

  public static ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory create(
      javax.inject.Provider<Boolean> netCapabilitiesValidatedDisabledProvider) {
    // Javax Providers are wrapped; both overloads otherwise construct the same factory.
    return new ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory(Providers.asDaggerProvider(netCapabilitiesValidatedDisabledProvider));
  }

  public static ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory create(
      dagger.internal.Provider<Boolean> netCapabilitiesValidatedDisabledProvider) {
    return new ConnectionTypeModule_ProvidePlatformConnectionTypePropertiesFactory(netCapabilitiesValidatedDisabledProvider);
  }

  public static PlatformConnectionTypeProperties providePlatformConnectionTypeProperties(
      boolean netCapabilitiesValidatedDisabled) {
    PlatformConnectionTypeProperties properties =
        ConnectionTypeModule.providePlatformConnectionTypeProperties(netCapabilitiesValidatedDisabled);
    // Rejects a null properties object with NullPointerException.
    Preconditions.checkNotNull(properties);
    return properties;
  }
}
