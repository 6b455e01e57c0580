package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;

import p.c1b;
import p.d1b;
import p.emc;

public final class AutomotiveConnectionApisModule_ProvideConnectionTypeObservableFactory implements c1b {
    private final d1b reachabilityMonitorConnectionApisProvider;

    public AutomotiveConnectionApisModule_ProvideConnectionTypeObservableFactory(
    		d1b reachabilityMonitorConnectionApisProvider) {
        this.reachabilityMonitorConnectionApisProvider = reachabilityMonitorConnectionApisProvider;
    }

    public static AutomotiveConnectionApisModule_ProvideConnectionTypeObservableFactory create(
    		d1b reachabilityMonitorConnectionApisProvider) {
        return new AutomotiveConnectionApisModule_ProvideConnectionTypeObservableFactory(
        		reachabilityMonitorConnectionApisProvider);
    }

    /**
     * The raw provider is handed to the module instead of a resolved value, so the module decides
     * when it is resolved.
     */
    public static Observable<ConnectionType> provideConnectionTypeObservable(
    		d1b reachabilityMonitorConnectionApisProvider) {
        Observable<ConnectionType> observable = AutomotiveConnectionApisModule.INSTANCE.provideConnectionTypeObservable(
        		reachabilityMonitorConnectionApisProvider);
        emc.w(observable);
        return observable;
    }

    /**
     * Each call asks the module again, and nothing is cached here.
     */
    @Override
    public Observable<ConnectionType> get() {
        return provideConnectionTypeObservable(reachabilityMonitorConnectionApisProvider);
    }
}
