package com.spotify.connectivity.reachabilityimpl;

import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors;
import com.spotify.connectivity.reachabilityimpl.online.NetworkCapabilityDetector;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;
import app.core.Sink;

/**
 * Builds an AndroidReachabilityMonitor from three providers. It keeps no monitor of its own, so
 * every get() constructs a new one.
 */
public final class AndroidReachabilityMonitor_Factory implements ScrollTarget<AndroidReachabilityMonitor> {
  private final ScrollTarget<OfflineReasonDetectors> offlineReasonDetectorsProvider;

  private final ScrollTarget<NetworkCapabilityDetector> networkCapabilityDetectorProvider;

  private final ScrollTarget<Sink> ioDispatcherProvider;

  public AndroidReachabilityMonitor_Factory(
      ScrollTarget<OfflineReasonDetectors> offlineReasonDetectorsProvider,
      ScrollTarget<NetworkCapabilityDetector> networkCapabilityDetectorProvider,
      ScrollTarget<Sink> ioDispatcherProvider) {
    this.offlineReasonDetectorsProvider = offlineReasonDetectorsProvider;
    this.networkCapabilityDetectorProvider = networkCapabilityDetectorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AndroidReachabilityMonitor get() {
    // Java evaluates arguments left to right, so the detectors resolve first, then the capability
    // detector, then the dispatcher. Keep this order if any provider has side effects.
    return newInstance(
        offlineReasonDetectorsProvider.get(),
        networkCapabilityDetectorProvider.get(),
        ioDispatcherProvider.get());
  }

  /**
   * ProviderInstance overload. Each argument is wrapped by MediaTypeParser.lazy so the constructor
   * only ever receives ScrollTarget.
   */
  public static AndroidReachabilityMonitor_Factory create(
      ProviderInstance<OfflineReasonDetectors> offlineReasonDetectorsProvider,
      ProviderInstance<NetworkCapabilityDetector> networkCapabilityDetectorProvider,
      ProviderInstance<Sink> ioDispatcherProvider) {
    return new AndroidReachabilityMonitor_Factory(
        MediaTypeParser.lazy(offlineReasonDetectorsProvider),
        MediaTypeParser.lazy(networkCapabilityDetectorProvider),
        MediaTypeParser.lazy(ioDispatcherProvider));
  }

  public static AndroidReachabilityMonitor_Factory create(
      ScrollTarget<OfflineReasonDetectors> offlineReasonDetectorsProvider,
      ScrollTarget<NetworkCapabilityDetector> networkCapabilityDetectorProvider,
      ScrollTarget<Sink> ioDispatcherProvider) {
    return new AndroidReachabilityMonitor_Factory(offlineReasonDetectorsProvider, networkCapabilityDetectorProvider, ioDispatcherProvider);
  }

  /**
   * Static so a monitor can be built from ready instances without a factory or providers.
   */
  public static AndroidReachabilityMonitor newInstance(
      OfflineReasonDetectors offlineReasonDetectors,
      NetworkCapabilityDetector networkCapabilityDetector, Sink ioDispatcher) {
    return new AndroidReachabilityMonitor(offlineReasonDetectors, networkCapabilityDetector, ioDispatcher);
  }
}
