package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectiontype.SpotifyConnectivityManager;
import com.spotify.connectivity.flightmode.FlightModeEnabledMonitor;

import p.c1b;
import p.d1b;
import p.emc;

public final class ConnectionApisServiceScopeModule_ProvideConnectionApisFactory implements c1b {
    private final d1b flightModeEnabledMonitorProvider;
    private final d1b mobileDataDisabledMonitorProvider;
    private final d1b spotifyConnectivityManagerProvider;

    public ConnectionApisServiceScopeModule_ProvideConnectionApisFactory(d1b flightModeEnabledMonitorProvider,
    		d1b mobileDataDisabledMonitorProvider, d1b spotifyConnectivityManagerProvider) {
        this.flightModeEnabledMonitorProvider = flightModeEnabledMonitorProvider;
        this.mobileDataDisabledMonitorProvider = mobileDataDisabledMonitorProvider;
        this.spotifyConnectivityManagerProvider = spotifyConnectivityManagerProvider;
    }

    public static ConnectionApisServiceScopeModule_ProvideConnectionApisFactory create(
    		d1b flightModeEnabledMonitorProvider, d1b mobileDataDisabledMonitorProvider,
    		d1b spotifyConnectivityManagerProvider) {
        return new ConnectionApisServiceScopeModule_ProvideConnectionApisFactory(
        		flightModeEnabledMonitorProvider,
        		mobileDataDisabledMonitorProvider,
        		spotifyConnectivityManagerProvider);
    }

    /**
     * Calls the module's static method directly, whereas the Companion factory routes the same
     * three arguments through the Companion.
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
        emc.w(apis);
        return apis;
    }

    /**
     * Arguments evaluate left to right, so on every call the flight mode, mobile data and
     * connectivity manager providers are read in that order.
     */
    @Override
    public ConnectionApis get() {
        // A provider yielding the wrong type throws ClassCastException here, before the module is
        // reached.
        return provideConnectionApis(
        		(FlightModeEnabledMonitor) flightModeEnabledMonitorProvider.get(),
        		(MobileDataDisabledMonitor)
        		mobileDataDisabledMonitorProvider.get(),
        		(SpotifyConnectivityManager)
        		spotifyConnectivityManagerProvider.get());
    }
}
