/*
 * Builds OfflineReasonDetectors from four OfflineReasonDetector values, one each for no internet,
 * forced offline, mobile data disabled and WiFi disabled. get() resolves all four providers and
 * passes them to newInstance, which calls the constructor in that order.
 */
package com.spotify.connectivity.reachabilityimpl.offline;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class OfflineReasonDetectors_Factory implements Provider<OfflineReasonDetectors> {
  /**
   * All four fields have the type Provider<OfflineReasonDetector>, so the compiler cannot catch
   * two swapped arguments. The constructor, both create overloads and newInstance rely on position
   * alone.
   */
  private final Provider<OfflineReasonDetector> noInternetProvider;

  private final Provider<OfflineReasonDetector> forcedOfflineProvider;

  private final Provider<OfflineReasonDetector> mobileDataDisabledProvider;

  private final Provider<OfflineReasonDetector> wiFiDisabledProvider;

  public OfflineReasonDetectors_Factory(
      Provider<OfflineReasonDetector> noInternetProvider,
      Provider<OfflineReasonDetector> forcedOfflineProvider,
      Provider<OfflineReasonDetector> mobileDataDisabledProvider,
      Provider<OfflineReasonDetector> wiFiDisabledProvider) {
    this.noInternetProvider = noInternetProvider;
    this.forcedOfflineProvider = forcedOfflineProvider;
    this.mobileDataDisabledProvider = mobileDataDisabledProvider;
    this.wiFiDisabledProvider = wiFiDisabledProvider;
  }

  @Override
  public OfflineReasonDetectors get() {
    // Providers are asked left to right on every call, yielding a new OfflineReasonDetectors each
    // time.
    return newInstance(
        noInternetProvider.get(),
        forcedOfflineProvider.get(),
        mobileDataDisabledProvider.get(),
        wiFiDisabledProvider.get());
  }

  public static OfflineReasonDetectors_Factory create(
      javax.inject.Provider<OfflineReasonDetector> noInternetProvider,
      javax.inject.Provider<OfflineReasonDetector> forcedOfflineProvider,
      javax.inject.Provider<OfflineReasonDetector> mobileDataDisabledProvider,
      javax.inject.Provider<OfflineReasonDetector> wiFiDisabledProvider) {
    // javax.inject.Provider overload. Arguments keep the same positional order and are wrapped by
    // MediaTypeParser.lazy.
    return new OfflineReasonDetectors_Factory(Providers.asDaggerProvider(noInternetProvider), Providers.asDaggerProvider(forcedOfflineProvider), Providers.asDaggerProvider(mobileDataDisabledProvider), Providers.asDaggerProvider(wiFiDisabledProvider));
  }

  public static OfflineReasonDetectors_Factory create(
      Provider<OfflineReasonDetector> noInternetProvider,
      Provider<OfflineReasonDetector> forcedOfflineProvider,
      Provider<OfflineReasonDetector> mobileDataDisabledProvider,
      Provider<OfflineReasonDetector> wiFiDisabledProvider) {
    // Stores the four providers unadapted, in the order given.
    return new OfflineReasonDetectors_Factory(noInternetProvider, forcedOfflineProvider, mobileDataDisabledProvider, wiFiDisabledProvider);
  }

  /**
   * Every parameter is an OfflineReasonDetector, so newInstance(a, b, c, d) puts a in the no
   * internet slot and d in the WiFi disabled slot. Reordering the arguments still compiles but
   * changes their meaning.
   */
  public static OfflineReasonDetectors newInstance(OfflineReasonDetector noInternet,
      OfflineReasonDetector forcedOffline, OfflineReasonDetector mobileDataDisabled,
      OfflineReasonDetector wiFiDisabled) {
    return new OfflineReasonDetectors(noInternet, forcedOffline, mobileDataDisabled, wiFiDisabled);
  }
}
