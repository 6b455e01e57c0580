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
 * Same shape as the Kids factory, but it delegates to ReachabilityMonitorModule.Companion. Keep
 * the two in step when detector types change.
 */
public final class ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory implements ScrollTarget<OfflineReasonDetectors> {
  private final ScrollTarget<NoInternetDetector> noInternetProvider;

  private final ScrollTarget<ForcedOfflineDetector> forcedOfflineProvider;

  private final ScrollTarget<MobileDataDisabledDetector> mobileDataDisabledProvider;

  private final ScrollTarget<WiFiDisabledDetector> wiFiDisabledProvider;

  public ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(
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
    // Each call resolves all four providers, left to right: no internet, forced offline, mobile
    // data disabled, Wi-Fi disabled. The argument order must match provideOfflineReasonDetectors.
    return provideOfflineReasonDetectors(
        noInternetProvider.get(),
        forcedOfflineProvider.get(),
        mobileDataDisabledProvider.get(),
        wiFiDisabledProvider.get());
  }

  public static ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory create(
      ProviderInstance<NoInternetDetector> noInternetProvider,
      ProviderInstance<ForcedOfflineDetector> forcedOfflineProvider,
      ProviderInstance<MobileDataDisabledDetector> mobileDataDisabledProvider,
      ProviderInstance<WiFiDisabledDetector> wiFiDisabledProvider) {
    // Overload taking ProviderInstance. Each one is wrapped by MediaTypeParser.lazy to fit the
    // ScrollTarget fields.
    return new ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(MediaTypeParser.lazy(noInternetProvider), MediaTypeParser.lazy(forcedOfflineProvider), MediaTypeParser.lazy(mobileDataDisabledProvider), MediaTypeParser.lazy(wiFiDisabledProvider));
  }

  public static ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory create(
      ScrollTarget<NoInternetDetector> noInternetProvider,
      ScrollTarget<ForcedOfflineDetector> forcedOfflineProvider,
      ScrollTarget<MobileDataDisabledDetector> mobileDataDisabledProvider,
      ScrollTarget<WiFiDisabledDetector> wiFiDisabledProvider) {
    return new ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(noInternetProvider, forcedOfflineProvider, mobileDataDisabledProvider, wiFiDisabledProvider);
  }

  /**
   * Static path that get() also uses, so both share the module call and the null check.
   */
  public static OfflineReasonDetectors provideOfflineReasonDetectors(
      NoInternetDetector noInternetDetector, ForcedOfflineDetector forcedOfflineDetector,
      MobileDataDisabledDetector mobileDataDisabledDetector,
      WiFiDisabledDetector wiFiDisabledDetector) {
    OfflineReasonDetectors detectors = ReachabilityMonitorModule.Companion.provideOfflineReasonDetectors(noInternetDetector, forcedOfflineDetector, mobileDataDisabledDetector, wiFiDisabledDetector);
    // Every caller receives the module's result only after EventFactory.checkNotNull has seen it.
    EventFactory.checkNotNull(detectors);
    return detectors;
  }
}
