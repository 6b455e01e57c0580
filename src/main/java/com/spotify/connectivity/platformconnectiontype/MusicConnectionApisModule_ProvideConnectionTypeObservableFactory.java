/*
 * Dagger factory that derives the Observable of ConnectionType from the MusicConnectionApisModule
 * singleton. Each get resolves and casts the ConnectionApis dependency, passes it to the module,
 * and rejects a null result with Dagger's not-null check.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;


public final class MusicConnectionApisModule_ProvideConnectionTypeObservableFactory implements Factory {
    private final javax.inject.Provider connectionApisProvider;

    public MusicConnectionApisModule_ProvideConnectionTypeObservableFactory(javax.inject.Provider connectionApisProvider) {
        this.connectionApisProvider = connectionApisProvider;
    }

    public static MusicConnectionApisModule_ProvideConnectionTypeObservableFactory create(
    		javax.inject.Provider connectionApisProvider) {
        return new MusicConnectionApisModule_ProvideConnectionTypeObservableFactory(connectionApisProvider);
    }

    public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
        Observable<ConnectionType> observable =
        		MusicConnectionApisModule.INSTANCE.provideConnectionTypeObservable(connectionApis);
        // Throws when the module returns null, so subscribers never receive a null observable.
        Preconditions.checkNotNullFromProvides(observable);
        return observable;
    }

    @Override
    public Observable<ConnectionType> get() {
        // ConnectionApis is resolved on every call, so any sharing of the instance comes from that
        // binding's scope, not from this factory.
        return provideConnectionTypeObservable((ConnectionApis) connectionApisProvider.get());
    }
}
