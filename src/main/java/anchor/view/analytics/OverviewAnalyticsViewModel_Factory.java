package anchor.view.analytics;

import anchor.di.AnalyticsFactory;
import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import anchor.persistence.UserStore;

import repository.AnalyticsRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import anchor.util.analytics.Analytics;
import anchor.util.StringResolver;

/**
 * A raw Factory. get() returns a new OverviewAnalyticsViewModel as Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OverviewAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> accountSessionProvider;

  public final Provider<AnalyticsRepository> analyticsStateRepositoryProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  public final Provider<Session> resourceHelperProvider;

  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<StringResolver> analyticsFeatureFlagsProvider;

  public final Provider<UserStore> analyticsRouterProvider;

  /**
   * One of the seven parameters is a concrete provider class: AnalyticsFactory, for Analytics.
   * analyticsRouterProvider supplies the UserStore.
   */
  public OverviewAnalyticsViewModel_Factory(Provider<CoroutineDispatcher> accountSessionProvider,
      Provider<AnalyticsRepository> analyticsStateRepositoryProvider,
      Provider<UserPreferences> analyticsTrackerProvider,
      Provider<Session> resourceHelperProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<StringResolver> analyticsFeatureFlagsProvider,
      Provider<UserStore> analyticsRouterProvider) {
    this.accountSessionProvider = accountSessionProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.analyticsFeatureFlagsProvider = analyticsFeatureFlagsProvider;
    this.analyticsRouterProvider = analyticsRouterProvider;
  }

  @Override
  public final Object get() {
    // The router comes last, after the feature flags, matching the constructor. All seven
    // providers are asked on every call.
    return new OverviewAnalyticsViewModel(accountSessionProvider.get(), analyticsStateRepositoryProvider.get(), analyticsTrackerProvider.get(), resourceHelperProvider.get(), analyticsEventTrackerProvider.get(), analyticsFeatureFlagsProvider.get(), analyticsRouterProvider.get());
  }
}
