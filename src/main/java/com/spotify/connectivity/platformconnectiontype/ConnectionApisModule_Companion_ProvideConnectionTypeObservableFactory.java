/*
 * Dagger factory that builds the Observable of ConnectionType from ConnectionApisModule. It
 * resolves its single ConnectionApis dependency on every get and passes the resulting instance to
 * the module. The not-null check in the static method rejects a null result.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;


public final class ConnectionApisModule_Companion_ProvideConnectionTypeObservableFactory implements Factory {
    private final javax.inject.Provider connectionApisProvider;

    public ConnectionApisModule_Companion_ProvideConnectionTypeObservableFactory(javax.inject.Provider connectionApisProvider) {
        this.connectionApisProvider = connectionApisProvider;
    }

    public static ConnectionApisModule_Companion_ProvideConnectionTypeObservableFactory create(javax.inject.Provider connectionApisProvider) {
        return new ConnectionApisModule_Companion_ProvideConnectionTypeObservableFactory(connectionApisProvider);
    }

    public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
        Observable<ConnectionType> observable =
        		ConnectionApisModule.INSTANCE.provideConnectionTypeObservable(connectionApis);
        // Throws when the module returns null, so callers never receive a null observable.
        Preconditions.checkNotNullFromProvides(observable);
        return observable;
    }

    @Override
    public Observable<ConnectionType> get() {
        // The raw Provider is resolved and cast here, so a binding of the wrong type fails with
        // ClassCastException before the module runs.
        return provideConnectionTypeObservable((ConnectionApis) connectionApisProvider.get());
    }
}
