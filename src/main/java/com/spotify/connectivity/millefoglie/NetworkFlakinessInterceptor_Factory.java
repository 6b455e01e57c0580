package com.spotify.connectivity.millefoglie;

import dagger.internal.Providers;

import app.core.ClockSource;

/**
 * Builds NetworkFlakinessInterceptor from the ClockSource that clockProvider yields.
 */
public final class NetworkFlakinessInterceptor_Factory implements dagger.internal.Provider<NetworkFlakinessInterceptor> {
  private final dagger.internal.Provider<ClockSource> clockProvider;

  public NetworkFlakinessInterceptor_Factory(dagger.internal.Provider<ClockSource> clockProvider) {
    this.clockProvider = clockProvider;
  }

  /**
   * Reads clockProvider on every call and returns a new interceptor each time.
   */
  @Override
  public NetworkFlakinessInterceptor get() {
    return newInstance(clockProvider.get());
  }

  /**
   * Wraps a ProviderInstance with MediaTypeParser.asProvider before storing it.
   */
  public static NetworkFlakinessInterceptor_Factory create(
      javax.inject.Provider<ClockSource> clockProvider) {
    return new NetworkFlakinessInterceptor_Factory(Providers.asDaggerProvider(clockProvider));
  }

  public static NetworkFlakinessInterceptor_Factory create(
      dagger.internal.Provider<ClockSource> clockProvider) {
    return new NetworkFlakinessInterceptor_Factory(clockProvider);
  }

  public static NetworkFlakinessInterceptor newInstance(ClockSource clock) {
    return new NetworkFlakinessInterceptor(clock);
  }
}
