/*
 * Dagger factory that turns a ReachabilitySetupService into a ReachabilitySetupApi. It takes the
 * service from its provider and delegates to provideReachabilitySetupApi on the
 * LegacyReachabilityServiceModule singleton. get() supplies the service, and the static helper
 * makes the module call and rejects a null result.
 */
package com.spotify.connectivity.reachabilitysetupservice;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.connectivity.reachability.ReachabilitySetupApi;


public final class LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory implements Provider {
    private final Provider reachabilitySetupServiceProvider;

    public LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory(Provider scrollTarget) {
        this.reachabilitySetupServiceProvider = scrollTarget;
    }

    public static LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory create(javax.inject.Provider providerInstance) {
        return new LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory(Providers.asDaggerProvider(providerInstance));
    }

    public static LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory create(Provider scrollTarget) {
        return new LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory(scrollTarget);
    }

    public static ReachabilitySetupApi provideReachabilitySetupApi(ReachabilitySetupService reachabilitySetupService) {
        ReachabilitySetupApi reachabilitySetupApi = LegacyReachabilityServiceModule.INSTANCE.provideReachabilitySetupApi(reachabilitySetupService);
        // Dagger's checkNotNull throws a NullPointerException when the module method returns null,
        // so dependents never receive a null ReachabilitySetupApi from this factory.
        Preconditions.checkNotNull(reachabilitySetupApi);
        return reachabilitySetupApi;
    }

    @Override // dagger.internal.Provider
    public ReachabilitySetupApi get() {
        // The service is pulled from the provider on every call and the module method runs again
        // each time; this factory caches no result.
        return provideReachabilitySetupApi((ReachabilitySetupService) this.reachabilitySetupServiceProvider.get());
    }
}
