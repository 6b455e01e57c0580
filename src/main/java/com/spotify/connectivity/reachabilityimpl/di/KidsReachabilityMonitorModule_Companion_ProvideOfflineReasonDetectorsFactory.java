/*
 * Supplies OfflineReasonDetectors by resolving four detectors (no internet, forced offline, mobile
 * data disabled, WiFi disabled) and passing them to
 * KidsReachabilityMonitorModule.Companion.provideOfflineReasonDetectors. get() fetches one value
 * from each stored provider per call and delegates to the static provideOfflineReasonDetectors,
 * which also rejects a null result. Either create overload can build the factory. The javax.inject
 * one adapts its providers first, so the fields always hold dagger.internal.Provider.
 */
package com.spotify.connectivity.reachabilityimpl.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.connectivity.reachabilityimpl.offline.ForcedOfflineDetector;
import com.spotify.connectivity.reachabilityimpl.offline.MobileDataDisabledDetector;
import com.spotify.connectivity.reachabilityimpl.offline.NoInternetDetector;
import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors;
import com.spotify.connectivity.reachabilityimpl.offline.WiFiDisabledDetector;


public final class KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory implements Provider<OfflineReasonDetectors> {
  private final Provider<NoInternetDetector> noInternetProvider;

  private final Provider<ForcedOfflineDetector> forcedOfflineProvider;

  private final Provider<MobileDataDisabledDetector> mobileDataDisabledProvider;

  private final Provider<WiFiDisabledDetector> wiFiDisabledProvider;

  public KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(
      Provider<NoInternetDetector> noInternetProvider,
      Provider<ForcedOfflineDetector> forcedOfflineProvider,
      Provider<MobileDataDisabledDetector> mobileDataDisabledProvider,
      Provider<WiFiDisabledDetector> wiFiDisabledProvider) {
    this.noInternetProvider = noInternetProvider;
    this.forcedOfflineProvider = forcedOfflineProvider;
    this.mobileDataDisabledProvider = mobileDataDisabledProvider;
    this.wiFiDisabledProvider = wiFiDisabledProvider;
  }

  @Override
  public OfflineReasonDetectors get() {
    // Arguments are evaluated left to right, so the four providers are queried in this order on
    // every call. Nothing is cached here, so repeated calls ask the providers again.
    return provideOfflineReasonDetectors(
        noInternetProvider.get(),
        forcedOfflineProvider.get(),
        mobileDataDisabledProvider.get(),
        wiFiDisabledProvider.get());
  }

  /**
   * javax.inject.Provider overload. Each provider is wrapped by MediaTypeParser.lazy, so both create
   * paths store the same field types.
   */
  public static KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory create(
      javax.inject.Provider<NoInternetDetector> noInternetProvider,
      javax.inject.Provider<ForcedOfflineDetector> forcedOfflineProvider,
      javax.inject.Provider<MobileDataDisabledDetector> mobileDataDisabledProvider,
      javax.inject.Provider<WiFiDisabledDetector> wiFiDisabledProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider and leaves it in its given
    // position, keeping the noInternet, forcedOffline, mobileDataDisabled, wiFiDisabled order the
    // constructor expects.
    return new KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(Providers.asDaggerProvider(noInternetProvider), Providers.asDaggerProvider(forcedOfflineProvider), Providers.asDaggerProvider(mobileDataDisabledProvider), Providers.asDaggerProvider(wiFiDisabledProvider));
  }

  public static KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory create(
      Provider<NoInternetDetector> noInternetProvider,
      Provider<ForcedOfflineDetector> forcedOfflineProvider,
      Provider<MobileDataDisabledDetector> mobileDataDisabledProvider,
      Provider<WiFiDisabledDetector> wiFiDisabledProvider) {
    return new KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(noInternetProvider, forcedOfflineProvider, mobileDataDisabledProvider, wiFiDisabledProvider);
  }

  /**
   * Static entry that skips the providers. It can be used when the four detectors are already in
   * hand, and get() also passes through here, so both paths share the same null check.
   */
  public static OfflineReasonDetectors provideOfflineReasonDetectors(
      NoInternetDetector noInternetDetector, ForcedOfflineDetector forcedOfflineDetector,
      MobileDataDisabledDetector mobileDataDisabledDetector,
      WiFiDisabledDetector wiFiDisabledDetector) {
    OfflineReasonDetectors detectors = KidsReachabilityMonitorModule.Companion.provideOfflineReasonDetectors(noInternetDetector, forcedOfflineDetector, mobileDataDisabledDetector, wiFiDisabledDetector);
    // Preconditions.checkNotNull throws NullPointerException if the module method returned null,
    // so a null never reaches an injection site. A non-null value is returned as is.
    Preconditions.checkNotNull(detectors);
    return detectors;
  }
}
