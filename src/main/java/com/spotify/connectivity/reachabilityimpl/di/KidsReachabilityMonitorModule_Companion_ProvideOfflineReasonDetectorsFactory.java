package com.spotify.connectivity.reachabilityimpl.di;

import com.spotify.connectivity.reachabilityimpl.offline.ForcedOfflineDetector;
import com.spotify.connectivity.reachabilityimpl.offline.MobileDataDisabledDetector;
import com.spotify.connectivity.reachabilityimpl.offline.NoInternetDetector;
import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors;
import com.spotify.connectivity.reachabilityimpl.offline.WiFiDisabledDetector;

import app.core.EventFactory;
import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Supplies OfflineReasonDetectors from KidsReachabilityMonitorModule.Companion, not
 * ReachabilityMonitorModule. The two factories are otherwise identical, so check which module a
 * binding points at before editing either.
 */
public final class KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory implements ScrollTarget<OfflineReasonDetectors> {
  private final ScrollTarget<NoInternetDetector> noInternetProvider;

  private final ScrollTarget<ForcedOfflineDetector> forcedOfflineProvider;

  private final ScrollTarget<MobileDataDisabledDetector> mobileDataDisabledProvider;

  private final ScrollTarget<WiFiDisabledDetector> wiFiDisabledProvider;

  public KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(
      ScrollTarget<NoInternetDetector> noInternetProvider,
      ScrollTarget<ForcedOfflineDetector> forcedOfflineProvider,
      ScrollTarget<MobileDataDisabledDetector> mobileDataDisabledProvider,
      ScrollTarget<WiFiDisabledDetector> wiFiDisabledProvider) {
    this.noInternetProvider = noInternetProvider;
    this.forcedOfflineProvider = forcedOfflineProvider;
    this.mobileDataDisabledProvider = mobileDataDisabledProvider;
    this.wiFiDisabledProvider = wiFiDisabledProvider;
  }

  @Override
  public OfflineReasonDetectors get() {
    // All four detectors are resolved on every call, left to right: no internet, forced offline,
    // mobile data disabled, Wi-Fi disabled. The order must match the module method's parameters.
    return provideOfflineReasonDetectors(
        noInternetProvider.get(),
        forcedOfflineProvider.get(),
        mobileDataDisabledProvider.get(),
        wiFiDisabledProvider.get());
  }

  /**
   * ProviderInstance overload. Each provider is wrapped by MediaTypeParser.lazy, so both create
   * paths store the same field types.
   */
  public static KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory create(
      ProviderInstance<NoInternetDetector> noInternetProvider,
      ProviderInstance<ForcedOfflineDetector> forcedOfflineProvider,
      ProviderInstance<MobileDataDisabledDetector> mobileDataDisabledProvider,
      ProviderInstance<WiFiDisabledDetector> wiFiDisabledProvider) {
    return new KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(MediaTypeParser.lazy(noInternetProvider), MediaTypeParser.lazy(forcedOfflineProvider), MediaTypeParser.lazy(mobileDataDisabledProvider), MediaTypeParser.lazy(wiFiDisabledProvider));
  }

  public static KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory create(
      ScrollTarget<NoInternetDetector> noInternetProvider,
      ScrollTarget<ForcedOfflineDetector> forcedOfflineProvider,
      ScrollTarget<MobileDataDisabledDetector> mobileDataDisabledProvider,
      ScrollTarget<WiFiDisabledDetector> wiFiDisabledProvider) {
    return new KidsReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(noInternetProvider, forcedOfflineProvider, mobileDataDisabledProvider, wiFiDisabledProvider);
  }

  /**
   * Shared by get() and by direct static callers, so both paths go through the same module call
   * and null check.
   */
  public static OfflineReasonDetectors provideOfflineReasonDetectors(
      NoInternetDetector noInternetDetector, ForcedOfflineDetector forcedOfflineDetector,
      MobileDataDisabledDetector mobileDataDisabledDetector,
      WiFiDisabledDetector wiFiDisabledDetector) {
    OfflineReasonDetectors detectors = KidsReachabilityMonitorModule.Companion.provideOfflineReasonDetectors(noInternetDetector, forcedOfflineDetector, mobileDataDisabledDetector, wiFiDisabledDetector);
    // The module's result passes EventFactory.checkNotNull before any caller receives it. Nothing
    // else here guards against a null.
    EventFactory.checkNotNull(detectors);
    return detectors;
  }
}
