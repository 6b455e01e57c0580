/*
 * Dagger factory that builds a SpotifyBackendHealthStatusChecker from two providers, one yielding
 * a CoroutineDispatcher and the other an OkHttpClient. get() reads both providers, casts the
 * values and passes them to newInstance, which calls the constructor. The create overloads only
 * adapt provider types and keep the argument positions unchanged.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet;

import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SpotifyBackendHealthStatusChecker_Factory implements Provider {
    private final Provider ioDispatcherProvider;
    private final Provider okHttpClientProvider;

    /**
     * Argument order matters: the first provider must yield the CoroutineDispatcher and the second the
     * OkHttpClient. Swapped providers still compile but make the casts in get() throw
     * ClassCastException.
     */
    public SpotifyBackendHealthStatusChecker_Factory(Provider scrollTarget, Provider scrollTarget2) {
        this.ioDispatcherProvider = scrollTarget;
        this.okHttpClientProvider = scrollTarget2;
    }

    public static SpotifyBackendHealthStatusChecker_Factory create(javax.inject.Provider providerInstance, javax.inject.Provider providerInstance2) {
        // Each javax.inject provider is adapted on its own, so the first still feeds the
        // dispatcher slot and the second the client slot.
        return new SpotifyBackendHealthStatusChecker_Factory(Providers.asDaggerProvider(providerInstance), Providers.asDaggerProvider(providerInstance2));
    }

    public static SpotifyBackendHealthStatusChecker_Factory create(Provider scrollTarget, Provider scrollTarget2) {
        return new SpotifyBackendHealthStatusChecker_Factory(scrollTarget, scrollTarget2);
    }

    /**
     * This static path skips the providers, so a caller that already holds a dispatcher and a
     * client can build a checker directly.
     */
    public static SpotifyBackendHealthStatusChecker newInstance(CoroutineDispatcher sink, OkHttpClient httpClient) {
        return new SpotifyBackendHealthStatusChecker(sink, httpClient);
    }

    @Override // dagger.internal.Provider
    public SpotifyBackendHealthStatusChecker get() {
        // Both providers are queried on every call, dispatcher first, and no checker is kept, so
        // each call returns a separate instance.
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (OkHttpClient) this.okHttpClientProvider.get());
    }
}
