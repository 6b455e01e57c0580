/*
 * Dagger factory that supplies ConnectionApis by calling the provide method on
 * ConnectionApisServiceScopeModule directly, not through its companion. On each get it resolves
 * the flight-mode monitor, the mobile-data monitor and the connectivity manager, passes them in
 * that order, and checks that the result is not null.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager;
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor;


public final class ConnectionApisServiceScopeModule_ProvideConnectionApisFactory implements Factory {
    private final javax.inject.Provider flightModeEnabledMonitorProvider;
    private final javax.inject.Provider mobileDataDisabledMonitorProvider;
    private final javax.inject.Provider spotifyConnectivityManagerProvider;

    public ConnectionApisServiceScopeModule_ProvideConnectionApisFactory(javax.inject.Provider flightModeEnabledMonitorProvider,
    		javax.inject.Provider mobileDataDisabledMonitorProvider, javax.inject.Provider spotifyConnectivityManagerProvider) {
        this.flightModeEnabledMonitorProvider = flightModeEnabledMonitorProvider;
        this.mobileDataDisabledMonitorProvider = mobileDataDisabledMonitorProvider;
        this.spotifyConnectivityManagerProvider = spotifyConnectivityManagerProvider;
    }

    public static ConnectionApisServiceScopeModule_ProvideConnectionApisFactory create(
    		javax.inject.Provider flightModeEnabledMonitorProvider, javax.inject.Provider mobileDataDisabledMonitorProvider,
    		javax.inject.Provider spotifyConnectivityManagerProvider) {
        return new ConnectionApisServiceScopeModule_ProvideConnectionApisFactory(
        		flightModeEnabledMonitorProvider,
        		mobileDataDisabledMonitorProvider,
        		spotifyConnectivityManagerProvider);
    }

    /**
     * Accepts resolved instances, so callers that already hold the three dependencies can skip the
     * providers.
     */
    public static ConnectionApis provideConnectionApis(
    		FlightModeEnabledMonitor flightModeEnabledMonitor,
    		MobileDataDisabledMonitor mobileDataDisabledMonitor,
    		SpotifyConnectivityManager spotifyConnectivityManager) {
        ConnectionApis apis =
        		ConnectionApisServiceScopeModule.provideConnectionApis(
        				flightModeEnabledMonitor,
        				mobileDataDisabledMonitor,
        				spotifyConnectivityManager);
        // Throws if the module returns null, so a null ConnectionApis never reaches an injection
        // site.
        Preconditions.checkNotNullFromProvides(apis);
        return apis;
    }

    @Override
    public ConnectionApis get() {
        // Java evaluates the arguments left to right, so the providers are resolved in declaration
        // order; a wrong binding type fails at its cast with ClassCastException before the module
        // is called.
        return provideConnectionApis(
        		(FlightModeEnabledMonitor) flightModeEnabledMonitorProvider.get(),
        		(MobileDataDisabledMonitor)
        		mobileDataDisabledMonitorProvider.get(),
        		(SpotifyConnectivityManager)
        		spotifyConnectivityManagerProvider.get());
    }
}
