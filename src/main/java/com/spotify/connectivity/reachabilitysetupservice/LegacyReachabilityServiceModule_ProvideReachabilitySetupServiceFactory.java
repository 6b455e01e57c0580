/*
 * Dagger factory that assembles a ReachabilitySetupService from four providers: a NativeLibrary, a
 * CoreThreadingApi, a ReachabilityMonitor and a CoreThreadingCoroutinesApi. get() reads all four
 * and passes them to the static helper. The helper delegates to the
 * LegacyReachabilityServiceModule singleton and rejects a null result. The create overloads only
 * adapt provider types before calling the constructor.
 */
package com.spotify.connectivity.reachabilitysetupservice;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.connectivity.reachability.ReachabilityMonitor;

import app.core.CoreThreadingApi;
import app.core.CoreThreadingCoroutinesApi;
import app.core.NativeLibrary;

public final class LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory implements Provider {
    private final Provider coreThreadingApiProvider;
    private final Provider coreThreadingCoroutinesApiProvider;
    private final Provider nativeLibraryProvider;
    private final Provider reachabilityMonitorProvider;

    public LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory(Provider scrollTarget, Provider scrollTarget2, Provider scrollTarget3, Provider scrollTarget4) {
        // The parameters are positional: native library, threading API, reachability monitor, then
        // coroutines API. The fields are declared in a different order, so a change must follow
        // these assignments, not the field list. A provider placed in the wrong slot fails only
        // when get() casts its value, with a ClassCastException.
        this.nativeLibraryProvider = scrollTarget;
        this.coreThreadingApiProvider = scrollTarget2;
        this.reachabilityMonitorProvider = scrollTarget3;
        this.coreThreadingCoroutinesApiProvider = scrollTarget4;
    }

    /**
     * Each javax.inject.Provider is wrapped with MediaTypeParser.create in the same positional order
     * the constructor expects.
     */
    public static LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory create(javax.inject.Provider providerInstance, javax.inject.Provider providerInstance2, javax.inject.Provider providerInstance3, javax.inject.Provider providerInstance4) {
        return new LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory(Providers.asDaggerProvider(providerInstance), Providers.asDaggerProvider(providerInstance2), Providers.asDaggerProvider(providerInstance3), Providers.asDaggerProvider(providerInstance4));
    }

    public static LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory create(Provider scrollTarget, Provider scrollTarget2, Provider scrollTarget3, Provider scrollTarget4) {
        return new LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory(scrollTarget, scrollTarget2, scrollTarget3, scrollTarget4);
    }

    public static ReachabilitySetupService provideReachabilitySetupService(NativeLibrary nativeLibrary, CoreThreadingApi coreThreadingApi, ReachabilityMonitor reachabilityMonitor, CoreThreadingCoroutinesApi coreThreadingCoroutinesApi) {
        ReachabilitySetupService reachabilitySetupService = LegacyReachabilityServiceModule.INSTANCE.provideReachabilitySetupService(nativeLibrary, coreThreadingApi, reachabilityMonitor, coreThreadingCoroutinesApi);
        // Dagger's checkNotNull throws a NullPointerException if the module returns null, so get()
        // either yields a non-null service or fails here.
        Preconditions.checkNotNull(reachabilitySetupService);
        return reachabilitySetupService;
    }

    @Override // dagger.internal.Provider
    public ReachabilitySetupService get() {
        // All four providers are read on every call, in the same order as the constructor
        // parameters. The module method runs each time, with no caching in this factory.
        return provideReachabilitySetupService((NativeLibrary) this.nativeLibraryProvider.get(), (CoreThreadingApi) this.coreThreadingApiProvider.get(), (ReachabilityMonitor) this.reachabilityMonitorProvider.get(), (CoreThreadingCoroutinesApi) this.coreThreadingCoroutinesApiProvider.get());
    }
}
