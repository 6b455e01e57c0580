package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager;
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor;

import p.c1b;
import p.d1b;
import p.emc;

public final class ConnectionApisServiceScopeModule_Companion_ProvideConnectionApisFactory implements c1b {
    private final d1b flightModeEnabledMonitorProvider;
    private final d1b mobileDataDisabledMonitorProvider;
    private final d1b spotifyConnectivityManagerProvider;

    public ConnectionApisServiceScopeModule_Companion_ProvideConnectionApisFactory(d1b flightModeEnabledMonitorProvider,
    		d1b mobileDataDisabledMonitorProvider, d1b spotifyConnectivityManagerProvider) {
        this.flightModeEnabledMonitorProvider = flightModeEnabledMonitorProvider;
        this.mobileDataDisabledMonitorProvider = mobileDataDisabledMonitorProvider;
        this.spotifyConnectivityManagerProvider = spotifyConnectivityManagerProvider;
    }

    public static ConnectionApisServiceScopeModule_Companion_ProvideConnectionApisFactory create(
    		d1b flightModeEnabledMonitorProvider, d1b mobileDataDisabledMonitorProvider,
    		d1b spotifyConnectivityManagerProvider) {
        return new ConnectionApisServiceScopeModule_Companion_ProvideConnectionApisFactory(
        		flightModeEnabledMonitorProvider,
        		mobileDataDisabledMonitorProvider,
        		spotifyConnectivityManagerProvider);
    }

    /**
     * Delegates to the Companion method, whereas the sibling factory without Companion calls the
     * module's static method with the same arguments.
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
        emc.w(apis);
        return apis;
    }

    /**
     * Java evaluates arguments left to right, so the providers are always read in this order:
     * flight mode, mobile data, then connectivity manager.
     */
    @Override
    public ConnectionApis get() {
        // Each cast throws ClassCastException before the module is reached if a provider yields
        // another type.
        return provideConnectionApis(
        		(FlightModeEnabledMonitor) flightModeEnabledMonitorProvider.get(),
        		(MobileDataDisabledMonitor)
        		mobileDataDisabledMonitorProvider.get(),
        		(SpotifyConnectivityManager)
        		spotifyConnectivityManagerProvider.get());
    }
}
