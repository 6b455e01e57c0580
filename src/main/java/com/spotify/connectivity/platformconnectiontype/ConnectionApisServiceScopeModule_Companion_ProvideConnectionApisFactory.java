/*
 * Dagger factory that supplies ConnectionApis from the companion of
 * ConnectionApisServiceScopeModule. On each get it resolves the flight-mode monitor, the
 * mobile-data monitor and the connectivity manager, then passes the three instances to the
 * companion's provide method. The static provide method can also be called directly with ready
 * instances, and either way the result must pass Dagger's not-null check.
 */
package com.spotify.connectivity.platformconnectiontype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager;
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor;


public final class ConnectionApisServiceScopeModule_Companion_ProvideConnectionApisFactory implements Factory {
    private final javax.inject.Provider flightModeEnabledMonitorProvider;
    private final javax.inject.Provider mobileDataDisabledMonitorProvider;
    private final javax.inject.Provider spotifyConnectivityManagerProvider;

    /**
     * The providers must be passed in this order (flight mode, mobile data, connectivity manager),
     * which is also the order get resolves them in.
     */
    public ConnectionApisServiceScopeModule_Companion_ProvideConnectionApisFactory(javax.inject.Provider flightModeEnabledMonitorProvider,
    		javax.inject.Provider mobileDataDisabledMonitorProvider, javax.inject.Provider spotifyConnectivityManagerProvider) {
        this.flightModeEnabledMonitorProvider = flightModeEnabledMonitorProvider;
        this.mobileDataDisabledMonitorProvider = mobileDataDisabledMonitorProvider;
        this.spotifyConnectivityManagerProvider = spotifyConnectivityManagerProvider;
    }

    public static ConnectionApisServiceScopeModule_Companion_ProvideConnectionApisFactory create(
    		javax.inject.Provider flightModeEnabledMonitorProvider, javax.inject.Provider mobileDataDisabledMonitorProvider,
    		javax.inject.Provider spotifyConnectivityManagerProvider) {
        return new ConnectionApisServiceScopeModule_Companion_ProvideConnectionApisFactory(
        		flightModeEnabledMonitorProvider,
        		mobileDataDisabledMonitorProvider,
        		spotifyConnectivityManagerProvider);
    }

    /**
     * Takes resolved instances rather than providers, so every dependency already exists by the
     * time the companion method runs.
     */
    public static ConnectionApis provideConnectionApis(
    		FlightModeEnabledMonitor flightModeEnabledMonitor,
    		MobileDataDisabledMonitor mobileDataDisabledMonitor,
    		SpotifyConnectivityManager spotifyConnectivityManager) {
        ConnectionApis apis =
        		ConnectionApisServiceScopeModule.Companion.provideConnectionApis(
        				flightModeEnabledMonitor,
        				mobileDataDisabledMonitor,
        				spotifyConnectivityManager);
        // Throws if the companion returns null, so a null ConnectionApis cannot be injected.
        Preconditions.checkNotNullFromProvides(apis);
        return apis;
    }

    @Override
    public ConnectionApis get() {
        // Java evaluates the arguments left to right, so the three providers are resolved in
        // declaration order; a provider that throws stops the others and the module call. Each
        // cast fails with ClassCastException if its binding has the wrong type.
        return provideConnectionApis(
        		(FlightModeEnabledMonitor) flightModeEnabledMonitorProvider.get(),
        		(MobileDataDisabledMonitor)
        		mobileDataDisabledMonitorProvider.get(),
        		(SpotifyConnectivityManager)
        		spotifyConnectivityManagerProvider.get());
    }
}
