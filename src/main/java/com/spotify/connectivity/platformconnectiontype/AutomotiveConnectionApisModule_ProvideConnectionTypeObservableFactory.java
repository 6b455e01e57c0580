/*
 * Dagger factory that supplies the Observable of ConnectionType from the
 * AutomotiveConnectionApisModule singleton. Like the matching ConnectionApis factory, it forwards
 * the reachability-monitor provider unresolved, so resolving it is left to the module. The static
 * provide method can be called without a factory instance, and it applies Dagger's not-null check
 * before returning.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionType;

import io.reactivex.rxjava3.core.Observable;


public final class AutomotiveConnectionApisModule_ProvideConnectionTypeObservableFactory implements Factory {
    private final javax.inject.Provider reachabilityMonitorConnectionApisProvider;

    public AutomotiveConnectionApisModule_ProvideConnectionTypeObservableFactory(
    		javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        this.reachabilityMonitorConnectionApisProvider = reachabilityMonitorConnectionApisProvider;
    }

    public static AutomotiveConnectionApisModule_ProvideConnectionTypeObservableFactory create(
    		javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        return new AutomotiveConnectionApisModule_ProvideConnectionTypeObservableFactory(
        		reachabilityMonitorConnectionApisProvider);
    }

    public static Observable<ConnectionType> provideConnectionTypeObservable(
    		javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        Observable<ConnectionType> observable = AutomotiveConnectionApisModule.INSTANCE.provideConnectionTypeObservable(
        		reachabilityMonitorConnectionApisProvider);
        // A null observable from the module fails here instead of being handed to subscribers.
        Preconditions.checkNotNullFromProvides(observable);
        return observable;
    }

    @Override
    public Observable<ConnectionType> get() {
        // Calls the module again on every get; this factory caches nothing.
        return provideConnectionTypeObservable(reachabilityMonitorConnectionApisProvider);
    }
}
