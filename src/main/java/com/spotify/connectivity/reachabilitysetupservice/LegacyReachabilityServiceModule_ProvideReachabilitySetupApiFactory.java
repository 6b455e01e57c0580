package com.spotify.connectivity.reachabilitysetupservice;

import com.spotify.connectivity.reachability.ReachabilitySetupApi;

import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

public final class LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory implements ScrollTarget {
    private final ScrollTarget reachabilitySetupServiceProvider;

    public LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory(ScrollTarget scrollTarget) {
        this.reachabilitySetupServiceProvider = scrollTarget;
    }

    public static LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory create(ProviderInstance providerInstance) {
        return new LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory(MediaTypeParser.create(providerInstance));
    }

    public static LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory create(ScrollTarget scrollTarget) {
        return new LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory(scrollTarget);
    }

    /**
     * Delegates to the LegacyReachabilityServiceModule singleton and passes the result through
     * EventFactory.checkNotNull before handing it out.
     */
    public static ReachabilitySetupApi provideReachabilitySetupApi(ReachabilitySetupService reachabilitySetupService) {
        ReachabilitySetupApi reachabilitySetupApi = LegacyReachabilityServiceModule.INSTANCE.provideReachabilitySetupApi(reachabilitySetupService);
        EventFactory.checkNotNull(reachabilitySetupApi);
        return reachabilitySetupApi;
    }

    @Override // app.core.ScrollTarget
    public ReachabilitySetupApi get() {
        // The service is fetched from its provider on every call, and a fresh API is requested
        // from the module each time. Whether the service is shared depends on that provider.
        return provideReachabilitySetupApi((ReachabilitySetupService) this.reachabilitySetupServiceProvider.get());
    }
}
