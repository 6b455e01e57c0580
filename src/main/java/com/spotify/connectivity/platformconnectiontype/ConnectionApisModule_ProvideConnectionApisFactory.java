package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;

import app.core.MediaTypeParser;
import app.core.EventFactory;

/**
 * Supplies ConnectionApis by passing ReachabilityMonitorConnectionApis to
 * ConnectionApisModule.INSTANCE.
 */
public final class ConnectionApisModule_ProvideConnectionApisFactory implements app.core.ScrollTarget<ConnectionApis> {
  private final app.core.ScrollTarget<ReachabilityMonitorConnectionApis> reachabilityMonitorConnectionApisProvider;

  public ConnectionApisModule_ProvideConnectionApisFactory(
      app.core.ScrollTarget<ReachabilityMonitorConnectionApis> reachabilityMonitorConnectionApisProvider) {
    this.reachabilityMonitorConnectionApisProvider = reachabilityMonitorConnectionApisProvider;
  }

  /**
   * Each call fetches a fresh dependency from the provider and asks the module again; this factory
   * holds no result.
   */
  @Override
  public ConnectionApis get() {
    return provideConnectionApis(reachabilityMonitorConnectionApisProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider; both overloads reach the same
   * constructor.
   */
  public static ConnectionApisModule_ProvideConnectionApisFactory create(
      app.core.ProviderInstance<ReachabilityMonitorConnectionApis> reachabilityMonitorConnectionApisProvider) {
    return new ConnectionApisModule_ProvideConnectionApisFactory(MediaTypeParser.asProvider(reachabilityMonitorConnectionApisProvider));
  }

  public static ConnectionApisModule_ProvideConnectionApisFactory create(
      app.core.ScrollTarget<ReachabilityMonitorConnectionApis> reachabilityMonitorConnectionApisProvider) {
    return new ConnectionApisModule_ProvideConnectionApisFactory(reachabilityMonitorConnectionApisProvider);
  }

  public static ConnectionApis provideConnectionApis(
      ReachabilityMonitorConnectionApis reachabilityMonitorConnectionApis) {
    ConnectionApis connectionApis =
        ConnectionApisModule.INSTANCE.provideConnectionApis(reachabilityMonitorConnectionApis);
    // The module's result goes through EventFactory.checkNotNull and is then returned unchanged.
    EventFactory.checkNotNull(connectionApis);
    return connectionApis;
  }
}
