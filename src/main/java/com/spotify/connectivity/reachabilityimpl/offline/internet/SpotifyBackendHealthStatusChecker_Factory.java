package com.spotify.connectivity.reachabilityimpl.offline.internet;

import dagger.internal.Provider;
import dagger.internal.Providers;

import app.core.HttpClient;
import app.core.Sink;

public final class SpotifyBackendHealthStatusChecker_Factory implements Provider {
    private final Provider ioDispatcherProvider;
    private final Provider okHttpClientProvider;

    /**
     * Argument order matters: the first provider must yield the Sink and the second the
     * HttpClient. Swapped providers still compile but make the casts in get() throw
     * ClassCastException.
     */
    public SpotifyBackendHealthStatusChecker_Factory(Provider scrollTarget, Provider scrollTarget2) {
        this.ioDispatcherProvider = scrollTarget;
        this.okHttpClientProvider = scrollTarget2;
    }

    public static SpotifyBackendHealthStatusChecker_Factory create(javax.inject.Provider providerInstance, javax.inject.Provider providerInstance2) {
        return new SpotifyBackendHealthStatusChecker_Factory(Providers.asDaggerProvider(providerInstance), Providers.asDaggerProvider(providerInstance2));
    }

    public static SpotifyBackendHealthStatusChecker_Factory create(Provider scrollTarget, Provider scrollTarget2) {
        return new SpotifyBackendHealthStatusChecker_Factory(scrollTarget, scrollTarget2);
    }

    public static SpotifyBackendHealthStatusChecker newInstance(Sink sink, HttpClient httpClient) {
        return new SpotifyBackendHealthStatusChecker(sink, httpClient);
    }

    @Override // dagger.internal.Provider
    public SpotifyBackendHealthStatusChecker get() {
        // Both dependencies are fetched again on every call, so each get() builds a new checker.
        return newInstance((Sink) this.ioDispatcherProvider.get(), (HttpClient) this.okHttpClientProvider.get());
    }
}
