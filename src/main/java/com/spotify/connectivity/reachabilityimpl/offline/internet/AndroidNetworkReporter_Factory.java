/*
 * Dagger factory that builds a new AndroidNetworkReporter from a Context each time get() is
 * called. The Context comes from the held provider. Either create overload returns a factory
 * holding a Dagger Provider; the javax.inject one is adapted through Providers.asDaggerProvider
 * first.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;


public final class AndroidNetworkReporter_Factory implements Provider {
    private final Provider contextProvider;

    public AndroidNetworkReporter_Factory(Provider scrollTarget) {
        this.contextProvider = scrollTarget;
    }

    public static AndroidNetworkReporter_Factory create(javax.inject.Provider providerInstance) {
        return new AndroidNetworkReporter_Factory(Providers.asDaggerProvider(providerInstance));
    }

    public static AndroidNetworkReporter_Factory create(Provider scrollTarget) {
        return new AndroidNetworkReporter_Factory(scrollTarget);
    }

    public static AndroidNetworkReporter newInstance(Context context) {
        return new AndroidNetworkReporter(context);
    }

    @Override // dagger.internal.Provider
    public AndroidNetworkReporter get() {
        // Nothing is cached here, so every call builds a separate reporter around whatever Context
        // the provider returns at that moment.
        return newInstance((Context) this.contextProvider.get());
    }
}
