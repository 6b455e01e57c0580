package com.spotify.connectivity.reachabilityimpl.offline.internet;

import app.core.HttpClient;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;
import app.core.Sink;

public final class SpotifyBackendHealthStatusChecker_Factory implements ScrollTarget {
    private final ScrollTarget ioDispatcherProvider;
    private final ScrollTarget okHttpClientProvider;

    /**
     * Argument order matters: the first provider must yield the Sink and the second the
     * HttpClient. Swapped providers still compile but make the casts in get() throw
     * ClassCastException.
     */
    public SpotifyBackendHealthStatusChecker_Factory(ScrollTarget scrollTarget, ScrollTarget scrollTarget2) {
        this.ioDispatcherProvider = scrollTarget;
        this.okHttpClientProvider = scrollTarget2;
    }

    public static SpotifyBackendHealthStatusChecker_Factory create(ProviderInstance providerInstance, ProviderInstance providerInstance2) {
        return new SpotifyBackendHealthStatusChecker_Factory(MediaTypeParser.create(providerInstance), MediaTypeParser.create(providerInstance2));
    }

    public static SpotifyBackendHealthStatusChecker_Factory create(ScrollTarget scrollTarget, ScrollTarget scrollTarget2) {
        return new SpotifyBackendHealthStatusChecker_Factory(scrollTarget, scrollTarget2);
    }

    public static SpotifyBackendHealthStatusChecker newInstance(Sink sink, HttpClient httpClient) {
        return new SpotifyBackendHealthStatusChecker(sink, httpClient);
    }

    @Override // app.core.ScrollTarget
    public SpotifyBackendHealthStatusChecker get() {
        // Both dependencies are fetched again on every call, so each get() builds a new checker.
        return newInstance((Sink) this.ioDispatcherProvider.get(), (HttpClient) this.okHttpClientProvider.get());
    }
}
