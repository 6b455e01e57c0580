package com.spotify.connectivity.millefoglie;

import app.core.MediaTypeParser;
import app.core.ClockSource;

/**
 * Builds NetworkFlakinessInterceptor from the ClockSource that clockProvider yields.
 */
public final class NetworkFlakinessInterceptor_Factory implements app.core.ScrollTarget<NetworkFlakinessInterceptor> {
  private final app.core.ScrollTarget<ClockSource> clockProvider;

  public NetworkFlakinessInterceptor_Factory(app.core.ScrollTarget<ClockSource> clockProvider) {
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
      app.core.ProviderInstance<ClockSource> clockProvider) {
    return new NetworkFlakinessInterceptor_Factory(MediaTypeParser.asProvider(clockProvider));
  }

  public static NetworkFlakinessInterceptor_Factory create(
      app.core.ScrollTarget<ClockSource> clockProvider) {
    return new NetworkFlakinessInterceptor_Factory(clockProvider);
  }

  public static NetworkFlakinessInterceptor newInstance(ClockSource clock) {
    return new NetworkFlakinessInterceptor(clock);
  }
}
