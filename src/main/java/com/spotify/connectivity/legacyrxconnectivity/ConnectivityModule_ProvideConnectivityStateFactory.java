/*
 * Dagger factory that turns an Observable of ConnectionType into an Observable of
 * ConnectivityState by delegating to the ConnectivityModule singleton. get resolves the input
 * stream from its provider and calls the static provideConnectivityState, which can also be used
 * directly without a factory instance.
 */
package com.spotify.connectivity.legacyrxconnectivity;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;


public final class ConnectivityModule_ProvideConnectivityStateFactory implements dagger.internal.Provider<Observable<ConnectivityState>> {
  private final dagger.internal.Provider<Observable<ConnectionType>> connectionTypeObservableProvider;

  public ConnectivityModule_ProvideConnectivityStateFactory(
      dagger.internal.Provider<Observable<ConnectionType>> connectionTypeObservableProvider) {
    this.connectionTypeObservableProvider = connectionTypeObservableProvider;
  }

  @Override
  public Observable<ConnectivityState> get() {
    // Provider and module are consulted again on every get; this class keeps no result.
    return provideConnectivityState(connectionTypeObservableProvider.get());
  }

  public static ConnectivityModule_ProvideConnectivityStateFactory create(
      javax.inject.Provider<Observable<ConnectionType>> connectionTypeObservableProvider) {
    // Adapts a javax Provider so both create overloads build the same factory type.
    return new ConnectivityModule_ProvideConnectivityStateFactory(Providers.asDaggerProvider(connectionTypeObservableProvider));
  }

  public static ConnectivityModule_ProvideConnectivityStateFactory create(
      dagger.internal.Provider<Observable<ConnectionType>> connectionTypeObservableProvider) {
    return new ConnectivityModule_ProvideConnectivityStateFactory(connectionTypeObservableProvider);
  }

  public static Observable<ConnectivityState> provideConnectivityState(
      final Observable<ConnectionType> connectionTypeObservable) {
    Observable<ConnectivityState> connectivityState =
        ConnectivityModule.INSTANCE.provideConnectivityState(connectionTypeObservable);
    // Throws NullPointerException if the module returned null, so a missing stream fails at
    // injection instead of at first subscription.
    Preconditions.checkNotNull(connectivityState);
    return connectivityState;
  }
}
