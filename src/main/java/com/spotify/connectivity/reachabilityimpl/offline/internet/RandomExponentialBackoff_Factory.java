package com.spotify.connectivity.reachabilityimpl.offline.internet;

import java.util.Random;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Builds a new RandomExponentialBackoff on every get() call.
 */
public final class RandomExponentialBackoff_Factory implements ScrollTarget {
    private final ScrollTarget randomProvider;

    public RandomExponentialBackoff_Factory(ScrollTarget scrollTarget) {
        this.randomProvider = scrollTarget;
    }

    public static RandomExponentialBackoff_Factory create(ProviderInstance providerInstance) {
        return new RandomExponentialBackoff_Factory(MediaTypeParser.create(providerInstance));
    }

    public static RandomExponentialBackoff_Factory create(ScrollTarget scrollTarget) {
        return new RandomExponentialBackoff_Factory(scrollTarget);
    }

    public static RandomExponentialBackoff newInstance(Random random) {
        return new RandomExponentialBackoff(random);
    }

    @Override // app.core.ScrollTarget
    public RandomExponentialBackoff get() {
        // The Random is fetched on each call; whether backoffs share one Random depends on what
        // that provider returns.
        return newInstance((Random) this.randomProvider.get());
    }
}
