package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;

import p.c1b;
import p.d1b;
import p.emc;

public final class ConnectionApisServiceScopeModule_Companion_ProvideConnectionTypeObservableFactory implements c1b {
    private final d1b connectionApisProvider;

    public ConnectionApisServiceScopeModule_Companion_ProvideConnectionTypeObservableFactory(d1b connectionApisProvider) {
        this.connectionApisProvider = connectionApisProvider;
    }

    public static ConnectionApisServiceScopeModule_Companion_ProvideConnectionTypeObservableFactory create(
    		d1b connectionApisProvider) {
        return new ConnectionApisServiceScopeModule_Companion_ProvideConnectionTypeObservableFactory(
        		connectionApisProvider);
    }

    /**
     * Needs a resolved ConnectionApis, and the provider is read only in get().
     */
    public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
        Observable<ConnectionType> observable =
        		ConnectionApisServiceScopeModule.Companion.provideConnectionTypeObservable(connectionApis);
        emc.w(observable);
        return observable;
    }

    /**
     * Resolves the provider anew on each call, and a wrong type fails the cast before the module
     * runs.
     */
    @Override
    public Observable<ConnectionType> get() {
        return provideConnectionTypeObservable((ConnectionApis) connectionApisProvider.get());
    }
}
