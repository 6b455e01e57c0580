/*
 * Dagger factory that builds AndroidConnectivityProperties from a Mapper: get pulls a Mapper from
 * the stored provider and passes it to newInstance, which calls the constructor. The two create
 * overloads differ only in provider type, and the javax one is first wrapped with
 * Providers.asDaggerProvider.
 */
package com.spotify.connectivity.httpconnectionproperties;

import dagger.internal.Providers;

import app.core.Mapper;

public final class AndroidConnectivityProperties_Factory implements dagger.internal.Provider<AndroidConnectivityProperties> {
  private final dagger.internal.Provider<Mapper> configProvider;

  public AndroidConnectivityProperties_Factory(dagger.internal.Provider<Mapper> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AndroidConnectivityProperties get() {
    // A new instance is built on every call; nothing is cached here.
    return newInstance(configProvider.get());
  }

  public static AndroidConnectivityProperties_Factory create(
      javax.inject.Provider<Mapper> configProvider) {
    return new AndroidConnectivityProperties_Factory(Providers.asDaggerProvider(configProvider));
  }

  public static AndroidConnectivityProperties_Factory create(
      dagger.internal.Provider<Mapper> configProvider) {
    return new AndroidConnectivityProperties_Factory(configProvider);
  }

  public static AndroidConnectivityProperties newInstance(Mapper config) {
    return new AndroidConnectivityProperties(config);
  }
}
