/*
 * Dagger factory that turns a ReachabilityMonitor into an Observable of ConnectionState. It calls
 * through the static ConnectionStateModule.Companion reference rather than an INSTANCE field. get
 * supplies the monitor from the stored provider, and the static provideConnectionState can be
 * called directly and checks the result for null.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.spotify.connectivity.connectiontype.ConnectionState;
import com.spotify.connectivity.reachability.ReachabilityMonitor;

import io.reactivex.rxjava3.core.Observable;


public final class ConnectionStateModule_Companion_ProvideConnectionStateFactory implements dagger.internal.Provider<Observable<ConnectionState>> {
  private final dagger.internal.Provider<ReachabilityMonitor> reachabilityMonitorProvider;

  public ConnectionStateModule_Companion_ProvideConnectionStateFactory(
      dagger.internal.Provider<ReachabilityMonitor> reachabilityMonitorProvider) {
    this.reachabilityMonitorProvider = reachabilityMonitorProvider;
  }

  @Override
  public Observable<ConnectionState> get() {
    // The monitor is looked up on every call, so each get builds its stream anew through the
    // module.
    return provideConnectionState(reachabilityMonitorProvider.get());
  }

  public static ConnectionStateModule_Companion_ProvideConnectionStateFactory create(
      javax.inject.Provider<ReachabilityMonitor> reachabilityMonitorProvider) {
    // Wraps a javax Provider; otherwise identical to the dagger overload below.
    return new ConnectionStateModule_Companion_ProvideConnectionStateFactory(Providers.asDaggerProvider(reachabilityMonitorProvider));
  }

  public static ConnectionStateModule_Companion_ProvideConnectionStateFactory create(
      dagger.internal.Provider<ReachabilityMonitor> reachabilityMonitorProvider) {
    return new ConnectionStateModule_Companion_ProvideConnectionStateFactory(reachabilityMonitorProvider);
  }

  public static Observable<ConnectionState> provideConnectionState(
      ReachabilityMonitor reachabilityMonitor) {
    Observable<ConnectionState> connectionState =
        ConnectionStateModule.Companion.provideConnectionState(reachabilityMonitor);
    // Null from the module raises NullPointerException here rather than reaching consumers.
    Preconditions.checkNotNull(connectionState);
    return connectionState;
  }
}
