/*
 * Dagger factory that yields ConnectionApis from a ReachabilityMonitorConnectionApis by calling
 * the ConnectionApisModule singleton. get resolves the input, and the static provideConnectionApis
 * then delegates and rejects a null result. Its output type is the input that
 * ConnectionApisModule_ProvideConnectionTypeObservableFactory takes.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.spotify.connectivity.connectiontype.ConnectionApis;


public final class ConnectionApisModule_ProvideConnectionApisFactory implements dagger.internal.Provider<ConnectionApis> {
  private final dagger.internal.Provider<ReachabilityMonitorConnectionApis> reachabilityMonitorConnectionApisProvider;

  public ConnectionApisModule_ProvideConnectionApisFactory(
      dagger.internal.Provider<ReachabilityMonitorConnectionApis> reachabilityMonitorConnectionApisProvider) {
    this.reachabilityMonitorConnectionApisProvider = reachabilityMonitorConnectionApisProvider;
  }

  @Override
  public ConnectionApis get() {
    // No caching: each call resolves the dependency and invokes the module again.
    return provideConnectionApis(reachabilityMonitorConnectionApisProvider.get());
  }

  public static ConnectionApisModule_ProvideConnectionApisFactory create(
      javax.inject.Provider<ReachabilityMonitorConnectionApis> reachabilityMonitorConnectionApisProvider) {
    // javax Providers are wrapped so the constructor only ever stores a dagger Provider.
    return new ConnectionApisModule_ProvideConnectionApisFactory(Providers.asDaggerProvider(reachabilityMonitorConnectionApisProvider));
  }

  public static ConnectionApisModule_ProvideConnectionApisFactory create(
      dagger.internal.Provider<ReachabilityMonitorConnectionApis> reachabilityMonitorConnectionApisProvider) {
    return new ConnectionApisModule_ProvideConnectionApisFactory(reachabilityMonitorConnectionApisProvider);
  }

  public static ConnectionApis provideConnectionApis(
      ReachabilityMonitorConnectionApis reachabilityMonitorConnectionApis) {
    ConnectionApis connectionApis =
        ConnectionApisModule.INSTANCE.provideConnectionApis(reachabilityMonitorConnectionApis);
    // A null from the module becomes a NullPointerException here, during graph resolution.
    Preconditions.checkNotNull(connectionApis);
    return connectionApis;
  }
}
