package com.spotify.connectivity.reachabilitysetupservice;

import com.spotify.connectivity.reachability.ReachabilityMonitor;

import app.core.CoreThreadingApi;
import app.core.CoreThreadingCoroutinesApi;
import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.NativeLibrary;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

public final class LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory implements ScrollTarget {
    private final ScrollTarget coreThreadingApiProvider;
    private final ScrollTarget coreThreadingCoroutinesApiProvider;
    private final ScrollTarget nativeLibraryProvider;
    private final ScrollTarget reachabilityMonitorProvider;

    /**
     * Parameters run native library, threading API, reachability monitor, coroutines API, which
     * differs from the field declaration order. Providers passed in another order compile but make
     * get() fail its casts.
     */
    public LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory(ScrollTarget scrollTarget, ScrollTarget scrollTarget2, ScrollTarget scrollTarget3, ScrollTarget scrollTarget4) {
        this.nativeLibraryProvider = scrollTarget;
        this.coreThreadingApiProvider = scrollTarget2;
        this.reachabilityMonitorProvider = scrollTarget3;
        this.coreThreadingCoroutinesApiProvider = scrollTarget4;
    }

    /**
     * Each ProviderInstance is wrapped with MediaTypeParser.create in the same positional order
     * the constructor expects.
     */
    public static LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory create(ProviderInstance providerInstance, ProviderInstance providerInstance2, ProviderInstance providerInstance3, ProviderInstance providerInstance4) {
        return new LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory(MediaTypeParser.create(providerInstance), MediaTypeParser.create(providerInstance2), MediaTypeParser.create(providerInstance3), MediaTypeParser.create(providerInstance4));
    }

    public static LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory create(ScrollTarget scrollTarget, ScrollTarget scrollTarget2, ScrollTarget scrollTarget3, ScrollTarget scrollTarget4) {
        return new LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory(scrollTarget, scrollTarget2, scrollTarget3, scrollTarget4);
    }

    /**
     * Asks the module singleton for the service and passes it through EventFactory.checkNotNull
     * before returning it.
     */
    public static ReachabilitySetupService provideReachabilitySetupService(NativeLibrary nativeLibrary, CoreThreadingApi coreThreadingApi, ReachabilityMonitor reachabilityMonitor, CoreThreadingCoroutinesApi coreThreadingCoroutinesApi) {
        ReachabilitySetupService reachabilitySetupService = LegacyReachabilityServiceModule.INSTANCE.provideReachabilitySetupService(nativeLibrary, coreThreadingApi, reachabilityMonitor, coreThreadingCoroutinesApi);
        EventFactory.checkNotNull(reachabilitySetupService);
        return reachabilitySetupService;
    }

    @Override // app.core.ScrollTarget
    public ReachabilitySetupService get() {
        // All four dependencies are fetched on every call, so the module is asked for a service
        // anew each time.
        return provideReachabilitySetupService((NativeLibrary) this.nativeLibraryProvider.get(), (CoreThreadingApi) this.coreThreadingApiProvider.get(), (ReachabilityMonitor) this.reachabilityMonitorProvider.get(), (CoreThreadingCoroutinesApi) this.coreThreadingCoroutinesApiProvider.get());
    }
}
