package anchor.view.analytics;

import anchor.di.AnalyticsFactory;
import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.AnalyticsRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import anchor.util.analytics.Analytics;
import anchor.util.StringResolver;

/**
 * A raw Factory. Each get() builds a new AudienceAnalyticsViewModel and returns it as Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudienceAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> accountSessionProvider;

  public final Provider<AnalyticsRepository> analyticsStateRepositoryProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  public final Provider<Session> resourceHelperProvider;

  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<StringResolver> analyticsFeatureFlagsProvider;

  /**
   * Only AnalyticsFactory is a concrete provider class; it supplies Analytics. The other
   * parameters are Provider<...> of their fields' types.
   */
  public AudienceAnalyticsViewModel_Factory(Provider<CoroutineDispatcher> accountSessionProvider,
      Provider<AnalyticsRepository> analyticsStateRepositoryProvider,
      Provider<UserPreferences> analyticsTrackerProvider,
      Provider<Session> resourceHelperProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<StringResolver> analyticsFeatureFlagsProvider) {
    this.accountSessionProvider = accountSessionProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.analyticsFeatureFlagsProvider = analyticsFeatureFlagsProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the view model constructor. analyticsTrackerProvider supplies
    // UserPreferences and analyticsEventTrackerProvider supplies Analytics.
    return new AudienceAnalyticsViewModel(accountSessionProvider.get(), analyticsStateRepositoryProvider.get(), analyticsTrackerProvider.get(), resourceHelperProvider.get(), analyticsEventTrackerProvider.get(), analyticsFeatureFlagsProvider.get());
  }
}
