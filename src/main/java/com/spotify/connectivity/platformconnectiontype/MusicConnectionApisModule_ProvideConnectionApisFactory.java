package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;

import p.c1b;
import p.d1b;
import p.emc;

public final class MusicConnectionApisModule_ProvideConnectionApisFactory implements c1b {
    private final d1b flightModeEnabledMonitorProvider;
    private final d1b mobileDataDisabledMonitorProvider;
    private final d1b shouldUseReachabilityMonitorProvider;
    private final d1b spotifyConnectivityManagerProvider;
    private final d1b reachabilityMonitorConnectionApisProvider;

    /**
     * Parameter order differs from field order, with the connectivity manager third and
     * shouldUseReachabilityMonitor fourth, so create() callers must follow this list.
     */
    public MusicConnectionApisModule_ProvideConnectionApisFactory(d1b flightModeEnabledMonitorProvider,
    		d1b mobileDataDisabledMonitorProvider, d1b spotifyConnectivityManagerProvider,
    		d1b shouldUseReachabilityMonitorProvider,
    		d1b reachabilityMonitorConnectionApisProvider) {
        this.flightModeEnabledMonitorProvider = flightModeEnabledMonitorProvider;
        this.mobileDataDisabledMonitorProvider = mobileDataDisabledMonitorProvider;
        this.spotifyConnectivityManagerProvider = spotifyConnectivityManagerProvider;
        this.shouldUseReachabilityMonitorProvider = shouldUseReachabilityMonitorProvider;
        this.reachabilityMonitorConnectionApisProvider = reachabilityMonitorConnectionApisProvider;
    }

    public static MusicConnectionApisModule_ProvideConnectionApisFactory create(
    		d1b flightModeEnabledMonitorProvider, d1b mobileDataDisabledMonitorProvider,
    		d1b spotifyConnectivityManagerProvider, d1b shouldUseReachabilityMonitorProvider,
    		d1b reachabilityMonitorConnectionApisProvider) {
        return new MusicConnectionApisModule_ProvideConnectionApisFactory(flightModeEnabledMonitorProvider,
        		mobileDataDisabledMonitorProvider, spotifyConnectivityManagerProvider,
        		shouldUseReachabilityMonitorProvider, reachabilityMonitorConnectionApisProvider);
    }

    /**
     * Only shouldUseReachabilityMonitor arrives resolved, and the other four providers go to the
     * module unresolved, so the module controls which of them are ever read.
     */
    public static ConnectionApis provideConnectionApis(
    		d1b flightModeEnabledMonitorProvider,
    		d1b mobileDataDisabledMonitorProvider,
    		d1b spotifyConnectivityManagerProvider,
    		boolean shouldUseReachabilityMonitor,
    		d1b reachabilityMonitorConnectionApisProvider) {
        ConnectionApis apis =
        		MusicConnectionApisModule.INSTANCE.provideConnectionApis(
        				flightModeEnabledMonitorProvider,
        				mobileDataDisabledMonitorProvider,
        				spotifyConnectivityManagerProvider,
        				shouldUseReachabilityMonitor,
        				reachabilityMonitorConnectionApisProvider);
        emc.w(apis);
        return apis;
    }

    /**
     * The flag is read on every call, a null Boolean throws NullPointerException on unboxing, and
     * a non-Boolean fails the cast.
     */
    @Override
    public ConnectionApis get() {
        return provideConnectionApis(
        		flightModeEnabledMonitorProvider,
        		mobileDataDisabledMonitorProvider,
        		spotifyConnectivityManagerProvider,
        		((Boolean) shouldUseReachabilityMonitorProvider.get()).booleanValue(),
        		reachabilityMonitorConnectionApisProvider);
    }
}
