package com.spotify.connectivity.reachabilityimpl.offline;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * All four providers share the type OfflineReasonDetector, so the compiler cannot catch swapped
 * arguments. Field names are the only guard of which detector fills which slot.
 */
public final class OfflineReasonDetectors_Factory implements ScrollTarget<OfflineReasonDetectors> {
  private final ScrollTarget<OfflineReasonDetector> noInternetProvider;

  private final ScrollTarget<OfflineReasonDetector> forcedOfflineProvider;

  private final ScrollTarget<OfflineReasonDetector> mobileDataDisabledProvider;

  private final ScrollTarget<OfflineReasonDetector> wiFiDisabledProvider;

  public OfflineReasonDetectors_Factory(
      ScrollTarget<OfflineReasonDetector> noInternetProvider,
      ScrollTarget<OfflineReasonDetector> forcedOfflineProvider,
      ScrollTarget<OfflineReasonDetector> mobileDataDisabledProvider,
      ScrollTarget<OfflineReasonDetector> wiFiDisabledProvider) {
    this.noInternetProvider = noInternetProvider;
    this.forcedOfflineProvider = forcedOfflineProvider;
    this.mobileDataDisabledProvider = mobileDataDisabledProvider;
    this.wiFiDisabledProvider = wiFiDisabledProvider;
  }

  @Override
  public OfflineReasonDetectors get() {
    // Order must stay noInternet, forcedOffline, mobileDataDisabled, wiFiDisabled, the same as the
    // OfflineReasonDetectors constructor.
    return newInstance(
        noInternetProvider.get(),
        forcedOfflineProvider.get(),
        mobileDataDisabledProvider.get(),
        wiFiDisabledProvider.get());
  }

  public static OfflineReasonDetectors_Factory create(
      ProviderInstance<OfflineReasonDetector> noInternetProvider,
      ProviderInstance<OfflineReasonDetector> forcedOfflineProvider,
      ProviderInstance<OfflineReasonDetector> mobileDataDisabledProvider,
      ProviderInstance<OfflineReasonDetector> wiFiDisabledProvider) {
    // ProviderInstance overload. Arguments keep the same positional order and are wrapped by
    // MediaTypeParser.lazy.
    return new OfflineReasonDetectors_Factory(MediaTypeParser.lazy(noInternetProvider), MediaTypeParser.lazy(forcedOfflineProvider), MediaTypeParser.lazy(mobileDataDisabledProvider), MediaTypeParser.lazy(wiFiDisabledProvider));
  }

  public static OfflineReasonDetectors_Factory create(
      ScrollTarget<OfflineReasonDetector> noInternetProvider,
      ScrollTarget<OfflineReasonDetector> forcedOfflineProvider,
      ScrollTarget<OfflineReasonDetector> mobileDataDisabledProvider,
      ScrollTarget<OfflineReasonDetector> wiFiDisabledProvider) {
    return new OfflineReasonDetectors_Factory(noInternetProvider, forcedOfflineProvider, mobileDataDisabledProvider, wiFiDisabledProvider);
  }

  /**
   * Parameters are positional and identically typed, so callers must pass detectors in exactly
   * this order.
   */
  public static OfflineReasonDetectors newInstance(OfflineReasonDetector noInternet,
      OfflineReasonDetector forcedOffline, OfflineReasonDetector mobileDataDisabled,
      OfflineReasonDetector wiFiDisabled) {
    return new OfflineReasonDetectors(noInternet, forcedOffline, mobileDataDisabled, wiFiDisabled);
  }
}
