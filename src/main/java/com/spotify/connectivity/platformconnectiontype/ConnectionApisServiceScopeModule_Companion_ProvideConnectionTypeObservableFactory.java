/*
 * Dagger factory that derives the Observable of ConnectionType from the companion of
 * ConnectionApisServiceScopeModule. On every get it resolves and casts its ConnectionApis
 * dependency, then hands it to the companion method. A null result is rejected by Dagger's
 * not-null check.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;


public final class ConnectionApisServiceScopeModule_Companion_ProvideConnectionTypeObservableFactory implements Factory {
    private final javax.inject.Provider connectionApisProvider;

    public ConnectionApisServiceScopeModule_Companion_ProvideConnectionTypeObservableFactory(javax.inject.Provider connectionApisProvider) {
        this.connectionApisProvider = connectionApisProvider;
    }

    public static ConnectionApisServiceScopeModule_Companion_ProvideConnectionTypeObservableFactory create(
    		javax.inject.Provider connectionApisProvider) {
        return new ConnectionApisServiceScopeModule_Companion_ProvideConnectionTypeObservableFactory(
        		connectionApisProvider);
    }

    public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
        Observable<ConnectionType> observable =
        		ConnectionApisServiceScopeModule.Companion.provideConnectionTypeObservable(connectionApis);
        // Throws on a null result, so subscribers never see a missing observable.
        Preconditions.checkNotNullFromProvides(observable);
        return observable;
    }

    @Override
    public Observable<ConnectionType> get() {
        // ConnectionApis is resolved anew on each call, so whether the same instance is reused
        // depends on how that binding is scoped.
        return provideConnectionTypeObservable((ConnectionApis) connectionApisProvider.get());
    }
}
