package com.spotify.connectivity.reachabilityimpl.offline;

import android.content.Context;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * The Context is resolved on every get(), and each call yields a new WiFiDisabledDetector.
 */
public final class WiFiDisabledDetector_Factory implements ScrollTarget<WiFiDisabledDetector> {
  private final ScrollTarget<Context> contextProvider;

  public WiFiDisabledDetector_Factory(ScrollTarget<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WiFiDisabledDetector get() {
    return newInstance(contextProvider.get());
  }

  /**
   * ProviderInstance overload, adapted through MediaTypeParser.lazy to the ScrollTarget field.
   */
  public static WiFiDisabledDetector_Factory create(ProviderInstance<Context> contextProvider) {
    return new WiFiDisabledDetector_Factory(MediaTypeParser.lazy(contextProvider));
  }

  public static WiFiDisabledDetector_Factory create(ScrollTarget<Context> contextProvider) {
    return new WiFiDisabledDetector_Factory(contextProvider);
  }

  public static WiFiDisabledDetector newInstance(Context context) {
    return new WiFiDisabledDetector(context);
  }
}
