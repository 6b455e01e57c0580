package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;

import p.c1b;
import p.d1b;
import p.emc;

public final class ConnectionApisServiceScopeModule_ProvideConnectionTypeObservableFactory implements c1b {
    private final d1b connectionApisProvider;

    public ConnectionApisServiceScopeModule_ProvideConnectionTypeObservableFactory(d1b connectionApisProvider) {
        this.connectionApisProvider = connectionApisProvider;
    }

    public static ConnectionApisServiceScopeModule_ProvideConnectionTypeObservableFactory create(
    		d1b connectionApisProvider) {
        return new ConnectionApisServiceScopeModule_ProvideConnectionTypeObservableFactory(connectionApisProvider);
    }

    /**
     * Delegates to the module's static method rather than the Companion one.
     */
    public static Observable<ConnectionType> provideConnectionTypeObservable(ConnectionApis connectionApis) {
        Observable<ConnectionType> observable =
        		ConnectionApisServiceScopeModule.provideConnectionTypeObservable(connectionApis);
        emc.w(observable);
        return observable;
    }

    /**
     * The provider is read and cast on each call, and a value of another type throws
     * ClassCastException.
     */
    @Override
    public Observable<ConnectionType> get() {
        return provideConnectionTypeObservable((ConnectionApis) connectionApisProvider.get());
    }
}
