package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.esperanto.proto.ConnectivityPolicyClient;
import com.spotify.cosmos.rxrouter.RxRouter;

import app.core.MediaTypeParser;
import app.core.EventFactory;

/**
 * Supplies ConnectivityPolicyClient from an RxRouter through ConnectionStateModule.Companion.
 */
public final class ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory implements app.core.ScrollTarget<ConnectivityPolicyClient> {
  private final app.core.ScrollTarget<RxRouter> rxRouterProvider;

  public ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory(
      app.core.ScrollTarget<RxRouter> rxRouterProvider) {
    this.rxRouterProvider = rxRouterProvider;
  }

  /**
   * Reads rxRouterProvider on every call and asks the Companion again; no client is cached here.
   */
  @Override
  public ConnectivityPolicyClient get() {
    return provideConnectivityPolicyClient(rxRouterProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider before storing it.
   */
  public static ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory create(
      app.core.ProviderInstance<RxRouter> rxRouterProvider) {
    return new ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory(MediaTypeParser.asProvider(rxRouterProvider));
  }

  public static ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory create(
      app.core.ScrollTarget<RxRouter> rxRouterProvider) {
    return new ConnectionStateModule_Companion_ProvideConnectivityPolicyClientFactory(rxRouterProvider);
  }

  public static ConnectivityPolicyClient provideConnectivityPolicyClient(RxRouter rxRouter) {
    ConnectivityPolicyClient connectivityPolicyClient =
        ConnectionStateModule.Companion.provideConnectivityPolicyClient(rxRouter);
    // The result goes through EventFactory.checkNotNull, then is returned unchanged.
    EventFactory.checkNotNull(connectivityPolicyClient);
    return connectivityPolicyClient;
  }
}
