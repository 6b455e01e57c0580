/*
 * Dagger factory that pairs a stored Clock provider with newInstance, so
 * NetworkFlakinessInterceptor can be built by injection or directly from a Clock.
 */
package com.spotify.connectivity.millefoglie;

import dagger.internal.Providers;

import app.core.Clock;

/**
 * Builds NetworkFlakinessInterceptor from the Clock that clockProvider yields.
 */
public final class NetworkFlakinessInterceptor_Factory implements dagger.internal.Provider<NetworkFlakinessInterceptor> {
  private final dagger.internal.Provider<Clock> clockProvider;

  public NetworkFlakinessInterceptor_Factory(dagger.internal.Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public NetworkFlakinessInterceptor get() {
    // The Clock is fetched per get, and each call returns a fresh interceptor.
    return newInstance(clockProvider.get());
  }

  public static NetworkFlakinessInterceptor_Factory create(
      javax.inject.Provider<Clock> clockProvider) {
    // The javax overload only wraps its argument with Providers.asDaggerProvider; the result
    // matches the dagger overload.
    return new NetworkFlakinessInterceptor_Factory(Providers.asDaggerProvider(clockProvider));
  }

  public static NetworkFlakinessInterceptor_Factory create(
      dagger.internal.Provider<Clock> clockProvider) {
    return new NetworkFlakinessInterceptor_Factory(clockProvider);
  }

  public static NetworkFlakinessInterceptor newInstance(Clock clock) {
    return new NetworkFlakinessInterceptor(clock);
  }
}
