/*
 * Dagger factory that supplies ConnectionApis by calling the AutomotiveConnectionApisModule
 * singleton. It passes the reachability-monitor provider itself, not a resolved value, so the
 * module decides whether and when that dependency is resolved. Every get goes through the static
 * provide method, which applies Dagger's not-null check to the result.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionApis;


public final class AutomotiveConnectionApisModule_ProvideConnectionApisFactory implements Factory {
    private final javax.inject.Provider reachabilityMonitorConnectionApisProvider;

    public AutomotiveConnectionApisModule_ProvideConnectionApisFactory(javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        this.reachabilityMonitorConnectionApisProvider = reachabilityMonitorConnectionApisProvider;
    }

    public static AutomotiveConnectionApisModule_ProvideConnectionApisFactory create(
    		javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        return new AutomotiveConnectionApisModule_ProvideConnectionApisFactory(reachabilityMonitorConnectionApisProvider);
    }

    public static ConnectionApis provideConnectionApis(
    		javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        ConnectionApis apis = AutomotiveConnectionApisModule.INSTANCE.provideConnectionApis(
        		reachabilityMonitorConnectionApisProvider);
        // Throws if the module returned null, so a null ConnectionApis never reaches an injection
        // site.
        Preconditions.checkNotNullFromProvides(apis);
        return apis;
    }

    @Override
    public ConnectionApis get() {
        // The module method runs again on each call; this factory keeps no instance between calls.
        return provideConnectionApis(reachabilityMonitorConnectionApisProvider);
    }
}
