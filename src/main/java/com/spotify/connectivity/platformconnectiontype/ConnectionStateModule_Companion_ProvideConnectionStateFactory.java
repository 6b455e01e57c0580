package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionState;
import com.spotify.connectivity.reachability.ReachabilityMonitor;

import io.reactivex.rxjava3.core.Observable;

import app.core.MediaTypeParser;
import app.core.EventFactory;

/**
 * Supplies the ConnectionState stream from a ReachabilityMonitor through
 * ConnectionStateModule.Companion.
 */
public final class ConnectionStateModule_Companion_ProvideConnectionStateFactory implements app.core.ScrollTarget<Observable<ConnectionState>> {
  private final app.core.ScrollTarget<ReachabilityMonitor> reachabilityMonitorProvider;

  public ConnectionStateModule_Companion_ProvideConnectionStateFactory(
      app.core.ScrollTarget<ReachabilityMonitor> reachabilityMonitorProvider) {
    this.reachabilityMonitorProvider = reachabilityMonitorProvider;
  }

  /**
   * Each call reads the provider again and asks the Companion again; this class keeps no
   * observable.
   */
  @Override
  public Observable<ConnectionState> get() {
    return provideConnectionState(reachabilityMonitorProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider; both overloads end in the same
   * constructor.
   */
  public static ConnectionStateModule_Companion_ProvideConnectionStateFactory create(
      app.core.ProviderInstance<ReachabilityMonitor> reachabilityMonitorProvider) {
    return new ConnectionStateModule_Companion_ProvideConnectionStateFactory(MediaTypeParser.asProvider(reachabilityMonitorProvider));
  }

  public static ConnectionStateModule_Companion_ProvideConnectionStateFactory create(
      app.core.ScrollTarget<ReachabilityMonitor> reachabilityMonitorProvider) {
    return new ConnectionStateModule_Companion_ProvideConnectionStateFactory(reachabilityMonitorProvider);
  }

  public static Observable<ConnectionState> provideConnectionState(
      ReachabilityMonitor reachabilityMonitor) {
    Observable<ConnectionState> connectionState =
        ConnectionStateModule.Companion.provideConnectionState(reachabilityMonitor);
    // The Companion's result goes through EventFactory.checkNotNull and is then returned
    // unchanged.
    EventFactory.checkNotNull(connectionState);
    return connectionState;
  }
}
