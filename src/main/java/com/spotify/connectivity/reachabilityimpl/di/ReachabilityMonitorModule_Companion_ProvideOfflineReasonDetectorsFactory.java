/*
 * Supplies OfflineReasonDetectors through
 * ReachabilityMonitorModule.Companion.provideOfflineReasonDetectors. get() resolves the no
 * internet, forced offline, mobile data disabled and WiFi disabled detectors from its providers.
 * It passes them to the static provideOfflineReasonDetectors, which null-checks the module's
 * result. Both create overloads produce the same kind of factory and differ only in whether the
 * incoming providers need adapting.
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


public final class ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory implements Provider<OfflineReasonDetectors> {
  private final Provider<NoInternetDetector> noInternetProvider;

  private final Provider<ForcedOfflineDetector> forcedOfflineProvider;

  private final Provider<MobileDataDisabledDetector> mobileDataDisabledProvider;

  private final Provider<WiFiDisabledDetector> wiFiDisabledProvider;

  public ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(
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
    // Each call asks all four providers again, in left-to-right order. A provider that throws
    // aborts the call before the module method runs.
    return provideOfflineReasonDetectors(
        noInternetProvider.get(),
        forcedOfflineProvider.get(),
        mobileDataDisabledProvider.get(),
        wiFiDisabledProvider.get());
  }

  /**
   * The adapted providers keep their argument positions, so the constructor receives them in the
   * same order as with the plain overload below.
   */
  public static ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory create(
      javax.inject.Provider<NoInternetDetector> noInternetProvider,
      javax.inject.Provider<ForcedOfflineDetector> forcedOfflineProvider,
      javax.inject.Provider<MobileDataDisabledDetector> mobileDataDisabledProvider,
      javax.inject.Provider<WiFiDisabledDetector> wiFiDisabledProvider) {
    // Overload taking javax.inject.Provider. Each one is wrapped by MediaTypeParser.lazy to fit the
    // Provider fields.
    return new ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(Providers.asDaggerProvider(noInternetProvider), Providers.asDaggerProvider(forcedOfflineProvider), Providers.asDaggerProvider(mobileDataDisabledProvider), Providers.asDaggerProvider(wiFiDisabledProvider));
  }

  public static ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory create(
      Provider<NoInternetDetector> noInternetProvider,
      Provider<ForcedOfflineDetector> forcedOfflineProvider,
      Provider<MobileDataDisabledDetector> mobileDataDisabledProvider,
      Provider<WiFiDisabledDetector> wiFiDisabledProvider) {
    return new ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory(noInternetProvider, forcedOfflineProvider, mobileDataDisabledProvider, wiFiDisabledProvider);
  }

  /**
   * Takes already-resolved detectors, so it can be called without any provider. get() passes
   * through here, so both paths share one null check.
   */
  public static OfflineReasonDetectors provideOfflineReasonDetectors(
      NoInternetDetector noInternetDetector, ForcedOfflineDetector forcedOfflineDetector,
      MobileDataDisabledDetector mobileDataDisabledDetector,
      WiFiDisabledDetector wiFiDisabledDetector) {
    OfflineReasonDetectors detectors = ReachabilityMonitorModule.Companion.provideOfflineReasonDetectors(noInternetDetector, forcedOfflineDetector, mobileDataDisabledDetector, wiFiDisabledDetector);
    // Throws NullPointerException when the module returns null, keeping null out of the object
    // graph.
    Preconditions.checkNotNull(detectors);
    return detectors;
  }
}
