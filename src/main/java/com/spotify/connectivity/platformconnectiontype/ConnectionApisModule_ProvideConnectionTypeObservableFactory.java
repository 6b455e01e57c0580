/*
 * Dagger factory that maps ConnectionApis to an Observable of ConnectionType through
 * ConnectionApisModule.INSTANCE. Its input type is what
 * ConnectionApisModule_ProvideConnectionApisFactory produces. Its output type is what
 * ConnectivityModule_ProvideConnectivityStateFactory consumes.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;


public final class ConnectionApisModule_ProvideConnectionTypeObservableFactory implements dagger.internal.Provider<Observable<ConnectionType>> {
  private final dagger.internal.Provider<ConnectionApis> connectionApisProvider;

  public ConnectionApisModule_ProvideConnectionTypeObservableFactory(
      dagger.internal.Provider<ConnectionApis> connectionApisProvider) {
    this.connectionApisProvider = connectionApisProvider;
  }

  @Override
  public Observable<ConnectionType> get() {
    // Resolves ConnectionApis at call time and returns whatever Observable the module builds, with
    // no caching in this class.
    return provideConnectionTypeObservable(connectionApisProvider.get());
  }

  public static ConnectionApisModule_ProvideConnectionTypeObservableFactory create(
      javax.inject.Provider<ConnectionApis> connectionApisProvider) {
    // Both create overloads end in the same constructor; this one first adapts the javax Provider.
    return new ConnectionApisModule_ProvideConnectionTypeObservableFactory(Providers.asDaggerProvider(connectionApisProvider));
  }

  public static ConnectionApisModule_ProvideConnectionTypeObservableFactory create(
      dagger.internal.Provider<ConnectionApis> connectionApisProvider) {
    return new ConnectionApisModule_ProvideConnectionTypeObservableFactory(connectionApisProvider);
  }

  public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
    Observable<ConnectionType> connectionTypeObservable =
        ConnectionApisModule.INSTANCE.provideConnectionTypeObservable(connectionApis);
    // Fails fast with NullPointerException when the module returns null instead of a stream.
    Preconditions.checkNotNull(connectionTypeObservable);
    return connectionTypeObservable;
  }
}
