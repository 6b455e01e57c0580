/*
 * Dagger factory that builds a RandomExponentialBackoff from a Random supplied by the held
 * provider on each get() call. The create overloads only adapt javax.inject providers to Dagger's
 * Provider type before constructing the factory.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet;

import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Random;


public final class RandomExponentialBackoff_Factory implements Provider {
    private final Provider randomProvider;

    public RandomExponentialBackoff_Factory(Provider scrollTarget) {
        this.randomProvider = scrollTarget;
    }

    public static RandomExponentialBackoff_Factory create(javax.inject.Provider providerInstance) {
        return new RandomExponentialBackoff_Factory(Providers.asDaggerProvider(providerInstance));
    }

    public static RandomExponentialBackoff_Factory create(Provider scrollTarget) {
        return new RandomExponentialBackoff_Factory(scrollTarget);
    }

    public static RandomExponentialBackoff newInstance(Random random) {
        return new RandomExponentialBackoff(random);
    }

    @Override // dagger.internal.Provider
    public RandomExponentialBackoff get() {
        // The Random is fetched on every call, so separate backoff instances share one Random only
        // if the provider keeps returning the same object.
        return newInstance((Random) this.randomProvider.get());
    }
}
