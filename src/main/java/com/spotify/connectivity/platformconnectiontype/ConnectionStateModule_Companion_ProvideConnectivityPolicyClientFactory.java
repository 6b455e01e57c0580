/*
 * Dagger factory that obtains a ConnectivityPolicyClient from an RxRouter via
 * ConnectionStateModule.Companion. get resolves the router and hands it to the static
 * provideConnectivityPolicyClient, which delegates and refuses a null client.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.spotify.connectivity.esperanto.proto.ConnectivityPolicyClient;
import com.spotify.cosmos.rxrouter.RxRouter;


public final class ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory implements dagger.internal.Provider<ConnectivityPolicyClient> {
  private final dagger.internal.Provider<RxRouter> rxRouterProvider;

  public ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory(
      dagger.internal.Provider<RxRouter> rxRouterProvider) {
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public ConnectivityPolicyClient get() {
    // Each call resolves the RxRouter anew and asks the module for a client; any reuse depends on
    // the module, not on this factory.
    return provideConnectivityPolicyClient(rxRouterProvider.get());
  }

  public static ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory create(
      javax.inject.Provider<RxRouter> rxRouterProvider) {
    // Only wraps the javax Provider with Providers.asDaggerProvider before constructing.
    return new ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory(Providers.asDaggerProvider(rxRouterProvider));
  }

  public static ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory create(
      dagger.internal.Provider<RxRouter> rxRouterProvider) {
    return new ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory(rxRouterProvider);
  }

  public static ConnectivityPolicyClient provideConnectivityPolicyClient(RxRouter rxRouter) {
    ConnectivityPolicyClient connectivityPolicyClient =
        ConnectionStateModule.Companion.provideConnectivityPolicyClient(rxRouter);
    // Turns a null client into an immediate NullPointerException.
    Preconditions.checkNotNull(connectivityPolicyClient);
    return connectivityPolicyClient;
  }
}
