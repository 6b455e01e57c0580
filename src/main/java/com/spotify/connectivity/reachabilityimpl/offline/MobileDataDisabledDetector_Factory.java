package com.spotify.connectivity.reachabilityimpl.offline;

import android.content.Context;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * The Context is taken from the provider at get() time, not at construction. Each call yields a
 * new detector bound to that Context.
 */
public final class MobileDataDisabledDetector_Factory implements ScrollTarget<MobileDataDisabledDetector> {
  private final ScrollTarget<Context> contextProvider;

  public MobileDataDisabledDetector_Factory(ScrollTarget<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileDataDisabledDetector get() {
    return newInstance(contextProvider.get());
  }

  public static MobileDataDisabledDetector_Factory create(
      ProviderInstance<Context> contextProvider) {
    // ProviderInstance overload, adapted through MediaTypeParser.lazy.
    return new MobileDataDisabledDetector_Factory(MediaTypeParser.lazy(contextProvider));
  }

  public static MobileDataDisabledDetector_Factory create(
      ScrollTarget<Context> contextProvider) {
    return new MobileDataDisabledDetector_Factory(contextProvider);
  }

  public static MobileDataDisabledDetector newInstance(Context context) {
    return new MobileDataDisabledDetector(context);
  }
}
