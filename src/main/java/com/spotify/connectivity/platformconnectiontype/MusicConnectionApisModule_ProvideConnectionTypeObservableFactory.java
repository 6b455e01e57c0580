package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;

import p.c1b;
import p.d1b;
import p.emc;

public final class MusicConnectionApisModule_ProvideConnectionTypeObservableFactory implements c1b {
    private final d1b connectionApisProvider;

    public MusicConnectionApisModule_ProvideConnectionTypeObservableFactory(d1b connectionApisProvider) {
        this.connectionApisProvider = connectionApisProvider;
    }

    public static MusicConnectionApisModule_ProvideConnectionTypeObservableFactory create(
    		d1b connectionApisProvider) {
        return new MusicConnectionApisModule_ProvideConnectionTypeObservableFactory(connectionApisProvider);
    }

    /**
     * Requires a resolved ConnectionApis, which get() obtains from the provider.
     */
    public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
        Observable<ConnectionType> observable =
        		MusicConnectionApisModule.INSTANCE.provideConnectionTypeObservable(connectionApis);
        emc.w(observable);
        return observable;
    }

    /**
     * Resolves and casts on each call without caching, and a wrong type throws ClassCastException.
     */
    @Override
    public Observable<ConnectionType> get() {
        return provideConnectionTypeObservable((ConnectionApis) connectionApisProvider.get());
    }
}
