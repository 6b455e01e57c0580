package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;

import p.c1b;
import p.d1b;
import p.emc;

public final class ConnectionApisModule_Companion_ProvideConnectionTypeObservableFactory implements c1b {
    private final d1b connectionApisProvider;

    public ConnectionApisModule_Companion_ProvideConnectionTypeObservableFactory(d1b connectionApisProvider) {
        this.connectionApisProvider = connectionApisProvider;
    }

    public static ConnectionApisModule_Companion_ProvideConnectionTypeObservableFactory create(d1b connectionApisProvider) {
        return new ConnectionApisModule_Companion_ProvideConnectionTypeObservableFactory(connectionApisProvider);
    }

    /**
     * Takes an already resolved ConnectionApis, unlike the automotive factories, which pass the
     * provider through.
     */
    public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
        Observable<ConnectionType> observable =
        		ConnectionApisModule.Companion.provideConnectionTypeObservable(connectionApis);
        emc.w(observable);
        return observable;
    }

    /**
     * The provider is resolved on every call, and a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public Observable<ConnectionType> get() {
        return provideConnectionTypeObservable((ConnectionApis) connectionApisProvider.get());
    }
}
