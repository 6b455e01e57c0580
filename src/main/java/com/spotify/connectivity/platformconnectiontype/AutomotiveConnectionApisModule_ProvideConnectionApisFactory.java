package com.spotify.connectivity.platformconnectiontype;

import com.spotify.connectivity.connectiontype.ConnectionApis;

import p.c1b;
import p.d1b;
import p.emc;

public final class AutomotiveConnectionApisModule_ProvideConnectionApisFactory implements c1b {
    private final d1b reachabilityMonitorConnectionApisProvider;

    public AutomotiveConnectionApisModule_ProvideConnectionApisFactory(d1b reachabilityMonitorConnectionApisProvider) {
        this.reachabilityMonitorConnectionApisProvider = reachabilityMonitorConnectionApisProvider;
    }

    public static AutomotiveConnectionApisModule_ProvideConnectionApisFactory create(
    		d1b reachabilityMonitorConnectionApisProvider) {
        return new AutomotiveConnectionApisModule_ProvideConnectionApisFactory(reachabilityMonitorConnectionApisProvider);
    }

    /**
     * The provider is passed on unresolved, so the module, not this factory, decides whether and
     * when its get() runs.
     */
    public static ConnectionApis provideConnectionApis(
    		d1b reachabilityMonitorConnectionApisProvider) {
        ConnectionApis apis = AutomotiveConnectionApisModule.INSTANCE.provideConnectionApis(
        		reachabilityMonitorConnectionApisProvider);
        emc.w(apis);
        return apis;
    }

    /**
     * Builds a fresh result on every call, because this class keeps no cached instance.
     */
    @Override
    public ConnectionApis get() {
        return provideConnectionApis(reachabilityMonitorConnectionApisProvider);
    }
}
