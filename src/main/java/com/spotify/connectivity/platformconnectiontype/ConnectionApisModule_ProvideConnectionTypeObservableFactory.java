package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;

import app.core.MediaTypeParser;
import app.core.EventFactory;

/**
 * Supplies the ConnectionType stream by passing ConnectionApis to ConnectionApisModule.INSTANCE.
 */
public final class ConnectionApisModule_ProvideConnectionTypeObservableFactory implements app.core.ScrollTarget<Observable<ConnectionType>> {
  private final app.core.ScrollTarget<ConnectionApis> connectionApisProvider;

  public ConnectionApisModule_ProvideConnectionTypeObservableFactory(
      app.core.ScrollTarget<ConnectionApis> connectionApisProvider) {
    this.connectionApisProvider = connectionApisProvider;
  }

  /**
   * Each call gets ConnectionApis from the provider and asks the module again, so every caller may
   * receive a separate observable.
   */
  @Override
  public Observable<ConnectionType> get() {
    return provideConnectionTypeObservable(connectionApisProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider before storing it.
   */
  public static ConnectionApisModule_ProvideConnectionTypeObservableFactory create(
      app.core.ProviderInstance<ConnectionApis> connectionApisProvider) {
    return new ConnectionApisModule_ProvideConnectionTypeObservableFactory(MediaTypeParser.asProvider(connectionApisProvider));
  }

  public static ConnectionApisModule_ProvideConnectionTypeObservableFactory create(
      app.core.ScrollTarget<ConnectionApis> connectionApisProvider) {
    return new ConnectionApisModule_ProvideConnectionTypeObservableFactory(connectionApisProvider);
  }

  public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
    Observable<ConnectionType> connectionTypeObservable =
        ConnectionApisModule.INSTANCE.provideConnectionTypeObservable(connectionApis);
    // The result goes through EventFactory.checkNotNull, then is returned as is.
    EventFactory.checkNotNull(connectionTypeObservable);
    return connectionTypeObservable;
  }
}
