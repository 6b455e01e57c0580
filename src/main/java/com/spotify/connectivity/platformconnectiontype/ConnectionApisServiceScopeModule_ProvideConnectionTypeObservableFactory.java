/*
 * Dagger factory that derives the Observable of ConnectionType from
 * ConnectionApisServiceScopeModule's static provide method. Each get resolves and casts the
 * ConnectionApis dependency, passes it to the module, and rejects a null result with Dagger's
 * not-null check.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;


public final class ConnectionApisServiceScopeModule_ProvideConnectionTypeObservableFactory implements Factory {
    private final javax.inject.Provider connectionApisProvider;

    public ConnectionApisServiceScopeModule_ProvideConnectionTypeObservableFactory(javax.inject.Provider connectionApisProvider) {
        this.connectionApisProvider = connectionApisProvider;
    }

    public static ConnectionApisServiceScopeModule_ProvideConnectionTypeObservableFactory create(
    		javax.inject.Provider connectionApisProvider) {
        return new ConnectionApisServiceScopeModule_ProvideConnectionTypeObservableFactory(connectionApisProvider);
    }

    public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
        Observable<ConnectionType> observable =
        		ConnectionApisServiceScopeModule.provideConnectionTypeObservable(connectionApis);
        // Throws when the module returns null, so callers never receive a null observable.
        Preconditions.checkNotNullFromProvides(observable);
        return observable;
    }

    @Override
    public Observable<ConnectionType> get() {
        // Resolves ConnectionApis on every call; this factory holds no instance of its own.
        return provideConnectionTypeObservable((ConnectionApis) connectionApisProvider.get());
    }
}
