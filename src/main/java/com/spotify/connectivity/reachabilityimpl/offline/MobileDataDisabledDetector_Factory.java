/*
 * Builds MobileDataDisabledDetector objects from an Android Context supplied by a provider. get()
 * resolves the Context and hands it to newInstance.
 */
package com.spotify.connectivity.reachabilityimpl.offline;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;


public final class MobileDataDisabledDetector_Factory implements Provider<MobileDataDisabledDetector> {
  private final Provider<Context> contextProvider;

  public MobileDataDisabledDetector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileDataDisabledDetector get() {
    // Each call fetches the Context again and constructs a fresh detector.
    return newInstance(contextProvider.get());
  }

  public static MobileDataDisabledDetector_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // javax.inject.Provider overload, adapted through MediaTypeParser.lazy.
    return new MobileDataDisabledDetector_Factory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Stores the given provider as is, with no adaptation.
   */
  public static MobileDataDisabledDetector_Factory create(
      Provider<Context> contextProvider) {
    return new MobileDataDisabledDetector_Factory(contextProvider);
  }

  /**
   * Direct construction path used by get(). It can also be called when a Context is already at
   * hand.
   */
  public static MobileDataDisabledDetector newInstance(Context context) {
    return new MobileDataDisabledDetector(context);
  }
}
