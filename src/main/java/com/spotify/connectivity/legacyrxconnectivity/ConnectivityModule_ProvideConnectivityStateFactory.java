package com.spotify.connectivity.legacyrxconnectivity;

import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;

import app.core.MediaTypeParser;
import app.core.EventFactory;

/**
 * Supplies the ConnectivityState stream by passing the ConnectionType stream to
 * ConnectivityModule.INSTANCE.
 */
public final class ConnectivityModule_ProvideConnectivityStateFactory implements app.core.ScrollTarget<Observable<ConnectivityState>> {
  private final app.core.ScrollTarget<Observable<ConnectionType>> connectionTypeObservableProvider;

  public ConnectivityModule_ProvideConnectivityStateFactory(
      app.core.ScrollTarget<Observable<ConnectionType>> connectionTypeObservableProvider) {
    this.connectionTypeObservableProvider = connectionTypeObservableProvider;
  }

  /**
   * Each call fetches the ConnectionType observable again and asks the module again, so whether
   * streams are shared depends on those two.
   */
  @Override
  public Observable<ConnectivityState> get() {
    return provideConnectivityState(connectionTypeObservableProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider; both overloads end in the same
   * constructor.
   */
  public static ConnectivityModule_ProvideConnectivityStateFactory create(
      app.core.ProviderInstance<Observable<ConnectionType>> connectionTypeObservableProvider) {
    return new ConnectivityModule_ProvideConnectivityStateFactory(MediaTypeParser.asProvider(connectionTypeObservableProvider));
  }

  public static ConnectivityModule_ProvideConnectivityStateFactory create(
      app.core.ScrollTarget<Observable<ConnectionType>> connectionTypeObservableProvider) {
    return new ConnectivityModule_ProvideConnectivityStateFactory(connectionTypeObservableProvider);
  }

  public static Observable<ConnectivityState> provideConnectivityState(
      final Observable<ConnectionType> connectionTypeObservable) {
    Observable<ConnectivityState> connectivityState =
        ConnectivityModule.INSTANCE.provideConnectivityState(connectionTypeObservable);
    // The result goes through EventFactory.checkNotNull and is then returned unchanged.
    EventFactory.checkNotNull(connectivityState);
    return connectivityState;
  }
}
