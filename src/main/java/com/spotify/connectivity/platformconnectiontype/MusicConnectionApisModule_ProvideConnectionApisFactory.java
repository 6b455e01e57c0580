/*
 * Dagger factory that supplies ConnectionApis from the MusicConnectionApisModule singleton. Only
 * the shouldUseReachabilityMonitor flag is resolved inside get. The flight-mode, mobile-data,
 * connectivity-manager and reachability-monitor dependencies are forwarded as unresolved
 * providers, so the module, which receives the flag, decides which of them are ever resolved. The
 * result must pass Dagger's not-null check.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionApis;


public final class MusicConnectionApisModule_ProvideConnectionApisFactory implements Factory {
    private final javax.inject.Provider flightModeEnabledMonitorProvider;
    private final javax.inject.Provider mobileDataDisabledMonitorProvider;
    /**
     * The only provider this factory resolves itself; it must yield a Boolean.
     */
    private final javax.inject.Provider shouldUseReachabilityMonitorProvider;
    private final javax.inject.Provider spotifyConnectivityManagerProvider;
    private final javax.inject.Provider reachabilityMonitorConnectionApisProvider;

    /**
     * Parameter order differs from field order: the connectivity-manager provider is third and the
     * flag provider fourth, and create forwards them in this same order.
     */
    public MusicConnectionApisModule_ProvideConnectionApisFactory(javax.inject.Provider flightModeEnabledMonitorProvider,
    		javax.inject.Provider mobileDataDisabledMonitorProvider, javax.inject.Provider spotifyConnectivityManagerProvider,
    		javax.inject.Provider shouldUseReachabilityMonitorProvider,
    		javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        this.flightModeEnabledMonitorProvider = flightModeEnabledMonitorProvider;
        this.mobileDataDisabledMonitorProvider = mobileDataDisabledMonitorProvider;
        this.spotifyConnectivityManagerProvider = spotifyConnectivityManagerProvider;
        this.shouldUseReachabilityMonitorProvider = shouldUseReachabilityMonitorProvider;
        this.reachabilityMonitorConnectionApisProvider = reachabilityMonitorConnectionApisProvider;
    }

    public static MusicConnectionApisModule_ProvideConnectionApisFactory create(
    		javax.inject.Provider flightModeEnabledMonitorProvider, javax.inject.Provider mobileDataDisabledMonitorProvider,
    		javax.inject.Provider spotifyConnectivityManagerProvider, javax.inject.Provider shouldUseReachabilityMonitorProvider,
    		javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        return new MusicConnectionApisModule_ProvideConnectionApisFactory(flightModeEnabledMonitorProvider,
        		mobileDataDisabledMonitorProvider, spotifyConnectivityManagerProvider,
        		shouldUseReachabilityMonitorProvider, reachabilityMonitorConnectionApisProvider);
    }

    /**
     * Receives the flag as a plain boolean but the other four dependencies as providers, so
     * calling this method directly resolves none of them.
     */
    public static ConnectionApis provideConnectionApis(
    		javax.inject.Provider flightModeEnabledMonitorProvider,
    		javax.inject.Provider mobileDataDisabledMonitorProvider,
    		javax.inject.Provider spotifyConnectivityManagerProvider,
    		boolean shouldUseReachabilityMonitor,
    		javax.inject.Provider reachabilityMonitorConnectionApisProvider) {
        ConnectionApis apis =
        		MusicConnectionApisModule.INSTANCE.provideConnectionApis(
        				flightModeEnabledMonitorProvider,
        				mobileDataDisabledMonitorProvider,
        				spotifyConnectivityManagerProvider,
        				shouldUseReachabilityMonitor,
        				reachabilityMonitorConnectionApisProvider);
        // Throws if the module returns null, so a null ConnectionApis never reaches an injection
        // site.
        Preconditions.checkNotNullFromProvides(apis);
        return apis;
    }

    @Override
    public ConnectionApis get() {
        // Casting and unboxing the flag throws ClassCastException for a non-Boolean binding and
        // NullPointerException if the provider returns null, in both cases before the module is
        // called.
        return provideConnectionApis(
        		flightModeEnabledMonitorProvider,
        		mobileDataDisabledMonitorProvider,
        		spotifyConnectivityManagerProvider,
        		((Boolean) shouldUseReachabilityMonitorProvider.get()).booleanValue(),
        		reachabilityMonitorConnectionApisProvider);
    }
}
