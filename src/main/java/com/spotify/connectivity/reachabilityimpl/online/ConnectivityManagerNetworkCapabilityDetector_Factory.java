/*
 * Dagger factory that creates a ConnectivityManagerNetworkCapabilityDetector from a Context
 * obtained from the held provider. get() is the only place the provider is read: it casts the
 * value to Context and passes it to newInstance, which calls the constructor. The two create
 * overloads differ only in which provider type they accept.
 */
package com.spotify.connectivity.reachabilityimpl.online;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;


public final class ConnectivityManagerNetworkCapabilityDetector_Factory implements Provider {
    private final Provider contextProvider;

    public ConnectivityManagerNetworkCapabilityDetector_Factory(Provider scrollTarget) {
        this.contextProvider = scrollTarget;
    }

    /**
     * Wrapping through MediaTypeParser.create means both create overloads end up holding a
     * Provider.
     */
    public static ConnectivityManagerNetworkCapabilityDetector_Factory create(javax.inject.Provider providerInstance) {
        return new ConnectivityManagerNetworkCapabilityDetector_Factory(Providers.asDaggerProvider(providerInstance));
    }

    public static ConnectivityManagerNetworkCapabilityDetector_Factory create(Provider scrollTarget) {
        return new ConnectivityManagerNetworkCapabilityDetector_Factory(scrollTarget);
    }

    public static ConnectivityManagerNetworkCapabilityDetector newInstance(Context context) {
        return new ConnectivityManagerNetworkCapabilityDetector(context);
    }

    @Override // dagger.internal.Provider
    public ConnectivityManagerNetworkCapabilityDetector get() {
        // The Context is read on each call and no detector is memoized, so repeated calls
        // construct separate detectors.
        return newInstance((Context) this.contextProvider.get());
    }
}
