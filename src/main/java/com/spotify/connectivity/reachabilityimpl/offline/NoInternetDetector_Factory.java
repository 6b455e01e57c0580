package com.spotify.connectivity.reachabilityimpl.offline;

import com.spotify.connectivity.reachabilityimpl.offline.internet.ExponentialBackoff;
import com.spotify.connectivity.reachabilityimpl.offline.internet.HealthStatusChecker;
import com.spotify.connectivity.reachabilityimpl.offline.internet.NetworkReporter;

import app.core.MediaTypeParser;
import app.core.ProviderInstance;
import app.core.ScrollTarget;

/**
 * Builds a NoInternetDetector from a reporter, a backoff and a health checker. All three are
 * resolved anew on every get().
 */
public final class NoInternetDetector_Factory implements ScrollTarget<NoInternetDetector> {
  private final ScrollTarget<NetworkReporter> networkReporterProvider;

  private final ScrollTarget<ExponentialBackoff> exponentialBackoffProvider;

  private final ScrollTarget<HealthStatusChecker> healthStatusCheckerProvider;

  public NoInternetDetector_Factory(ScrollTarget<NetworkReporter> networkReporterProvider,
      ScrollTarget<ExponentialBackoff> exponentialBackoffProvider,
      ScrollTarget<HealthStatusChecker> healthStatusCheckerProvider) {
    this.networkReporterProvider = networkReporterProvider;
    this.exponentialBackoffProvider = exponentialBackoffProvider;
    this.healthStatusCheckerProvider = healthStatusCheckerProvider;
  }

  @Override
  public NoInternetDetector get() {
    // Arguments resolve left to right: reporter, backoff, health checker. The order must match the
    // NoInternetDetector constructor.
    return newInstance(networkReporterProvider.get(), exponentialBackoffProvider.get(), healthStatusCheckerProvider.get());
  }

  /**
   * ProviderInstance overload. Each provider is wrapped by MediaTypeParser.lazy before storage.
   */
  public static NoInternetDetector_Factory create(
      ProviderInstance<NetworkReporter> networkReporterProvider,
      ProviderInstance<ExponentialBackoff> exponentialBackoffProvider,
      ProviderInstance<HealthStatusChecker> healthStatusCheckerProvider) {
    return new NoInternetDetector_Factory(MediaTypeParser.lazy(networkReporterProvider), MediaTypeParser.lazy(exponentialBackoffProvider), MediaTypeParser.lazy(healthStatusCheckerProvider));
  }

  public static NoInternetDetector_Factory create(
      ScrollTarget<NetworkReporter> networkReporterProvider,
      ScrollTarget<ExponentialBackoff> exponentialBackoffProvider,
      ScrollTarget<HealthStatusChecker> healthStatusCheckerProvider) {
    return new NoInternetDetector_Factory(networkReporterProvider, exponentialBackoffProvider, healthStatusCheckerProvider);
  }

  /**
   * Static so tests or other factories can build the detector from ready instances.
   */
  public static NoInternetDetector newInstance(NetworkReporter networkReporter,
      ExponentialBackoff exponentialBackoff, HealthStatusChecker healthStatusChecker) {
    return new NoInternetDetector(networkReporter, exponentialBackoff, healthStatusChecker);
  }
}
