/*
 * Assembles NoInternetDetector objects from a NetworkReporter, an ExponentialBackoff and a
 * HealthStatusChecker. get() pulls one value from each stored provider and hands them to
 * newInstance, which calls the constructor in the same argument order. The javax.inject create
 * overload converts its providers with Providers.asDaggerProvider, and the other stores them as
 * given, so the factory behaves the same whichever one builds it.
 */
package com.spotify.connectivity.reachabilityimpl.offline;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.spotify.connectivity.reachabilityimpl.offline.internet.ExponentialBackoff;
import com.spotify.connectivity.reachabilityimpl.offline.internet.HealthStatusChecker;
import com.spotify.connectivity.reachabilityimpl.offline.internet.NetworkReporter;


public final class NoInternetDetector_Factory implements Provider<NoInternetDetector> {
  private final Provider<NetworkReporter> networkReporterProvider;

  private final Provider<ExponentialBackoff> exponentialBackoffProvider;

  private final Provider<HealthStatusChecker> healthStatusCheckerProvider;

  public NoInternetDetector_Factory(Provider<NetworkReporter> networkReporterProvider,
      Provider<ExponentialBackoff> exponentialBackoffProvider,
      Provider<HealthStatusChecker> healthStatusCheckerProvider) {
    this.networkReporterProvider = networkReporterProvider;
    this.exponentialBackoffProvider = exponentialBackoffProvider;
    this.healthStatusCheckerProvider = healthStatusCheckerProvider;
  }

  @Override
  public NoInternetDetector get() {
    // Arguments resolve left to right: reporter, then backoff, then health checker. Each call
    // builds a new detector. Whether backoff state is shared between detectors depends on whether
    // its provider returns the same object.
    return newInstance(networkReporterProvider.get(), exponentialBackoffProvider.get(), healthStatusCheckerProvider.get());
  }

  /**
   * javax.inject.Provider overload. Each provider is wrapped by MediaTypeParser.lazy before storage.
   */
  public static NoInternetDetector_Factory create(
      javax.inject.Provider<NetworkReporter> networkReporterProvider,
      javax.inject.Provider<ExponentialBackoff> exponentialBackoffProvider,
      javax.inject.Provider<HealthStatusChecker> healthStatusCheckerProvider) {
    // Adaptation keeps each provider in its own position, matching the constructor's reporter,
    // backoff, checker order.
    return new NoInternetDetector_Factory(Providers.asDaggerProvider(networkReporterProvider), Providers.asDaggerProvider(exponentialBackoffProvider), Providers.asDaggerProvider(healthStatusCheckerProvider));
  }

  public static NoInternetDetector_Factory create(
      Provider<NetworkReporter> networkReporterProvider,
      Provider<ExponentialBackoff> exponentialBackoffProvider,
      Provider<HealthStatusChecker> healthStatusCheckerProvider) {
    return new NoInternetDetector_Factory(networkReporterProvider, exponentialBackoffProvider, healthStatusCheckerProvider);
  }

  /**
   * Direct constructor call with no null checks, reachable without any provider.
   */
  public static NoInternetDetector newInstance(NetworkReporter networkReporter,
      ExponentialBackoff exponentialBackoff, HealthStatusChecker healthStatusChecker) {
    return new NoInternetDetector(networkReporter, exponentialBackoff, healthStatusChecker);
  }
}
