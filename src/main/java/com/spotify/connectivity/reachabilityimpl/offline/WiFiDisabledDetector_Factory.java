/*
 * Builds WiFiDisabledDetector objects from an Android Context provider, in the same way as the
 * mobile data factory: get() resolves the Context and constructs through newInstance.
 */
package com.spotify.connectivity.reachabilityimpl.offline;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;


public final class WiFiDisabledDetector_Factory implements Provider<WiFiDisabledDetector> {
  private final Provider<Context> contextProvider;

  public WiFiDisabledDetector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WiFiDisabledDetector get() {
    // Builds a fresh detector on each call, and takes the Context from the provider every time.
    return newInstance(contextProvider.get());
  }

  /**
   * javax.inject.Provider overload, adapted through MediaTypeParser.lazy to the Provider field.
   */
  public static WiFiDisabledDetector_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new WiFiDisabledDetector_Factory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Keeps the given provider without wrapping.
   */
  public static WiFiDisabledDetector_Factory create(Provider<Context> contextProvider) {
    return new WiFiDisabledDetector_Factory(contextProvider);
  }

  /**
   * Direct constructor path for a Context that is already in hand.
   */
  public static WiFiDisabledDetector newInstance(Context context) {
    return new WiFiDisabledDetector(context);
  }
}
