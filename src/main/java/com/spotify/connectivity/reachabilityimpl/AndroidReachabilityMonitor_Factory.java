/*
 * Builds AndroidReachabilityMonitor instances from three injected dependencies: offline reason
 * detectors, a network capability detector and a coroutine dispatcher. get() takes one value from
 * each stored provider and passes them to newInstance, so each call yields a new monitor unless
 * the providers themselves return shared objects. The two create overloads differ only in the
 * provider type they accept. The javax.inject one adapts its arguments with
 * Providers.asDaggerProvider before storing them, so the fields always hold
 * dagger.internal.Provider.
 */
package com.spotify.connectivity.reachabilityimpl;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors;
import com.spotify.connectivity.reachabilityimpl.online.NetworkCapabilityDetector;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AndroidReachabilityMonitor_Factory implements Provider<AndroidReachabilityMonitor> {
  private final Provider<OfflineReasonDetectors> offlineReasonDetectorsProvider;

  private final Provider<NetworkCapabilityDetector> networkCapabilityDetectorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AndroidReachabilityMonitor_Factory(
      Provider<OfflineReasonDetectors> offlineReasonDetectorsProvider,
      Provider<NetworkCapabilityDetector> networkCapabilityDetectorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.offlineReasonDetectorsProvider = offlineReasonDetectorsProvider;
    this.networkCapabilityDetectorProvider = networkCapabilityDetectorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AndroidReachabilityMonitor get() {
    // Java evaluates the three get() calls left to right, so the providers are asked in field
    // order before the constructor runs. If any provider throws, construction stops.
    return newInstance(
        offlineReasonDetectorsProvider.get(),
        networkCapabilityDetectorProvider.get(),
        ioDispatcherProvider.get());
  }

  /**
   * javax.inject.Provider overload. Each argument is wrapped by MediaTypeParser.lazy so the constructor
   * only ever receives Provider.
   */
  public static AndroidReachabilityMonitor_Factory create(
      javax.inject.Provider<OfflineReasonDetectors> offlineReasonDetectorsProvider,
      javax.inject.Provider<NetworkCapabilityDetector> networkCapabilityDetectorProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider in its own position, so the
    // constructor gets the same argument order as the plain overload.
    return new AndroidReachabilityMonitor_Factory(
        Providers.asDaggerProvider(offlineReasonDetectorsProvider),
        Providers.asDaggerProvider(networkCapabilityDetectorProvider),
        Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AndroidReachabilityMonitor_Factory create(
      Provider<OfflineReasonDetectors> offlineReasonDetectorsProvider,
      Provider<NetworkCapabilityDetector> networkCapabilityDetectorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AndroidReachabilityMonitor_Factory(offlineReasonDetectorsProvider, networkCapabilityDetectorProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the three values can build a
   * monitor directly.
   */
  public static AndroidReachabilityMonitor newInstance(
      OfflineReasonDetectors offlineReasonDetectors,
      NetworkCapabilityDetector networkCapabilityDetector, CoroutineDispatcher ioDispatcher) {
    return new AndroidReachabilityMonitor(offlineReasonDetectors, networkCapabilityDetector, ioDispatcher);
  }
}
