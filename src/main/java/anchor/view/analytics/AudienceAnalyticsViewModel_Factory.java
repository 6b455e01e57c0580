package anchor.view.analytics;

import anchor.di.AppUtilFactory;
import c.ApiClientProvider;
import c.AnalyticsClientProvider;
import session.Session;
import c.ResourceHelperProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ei.AccountSession;

import repository.AnalyticsRepository;
import i.AnalyticsRepository2;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import anchor.util.analytics.Analytics;
import q.AnalyticsFeatureFlags;

/**
 * A raw Factory. Each get() builds a new AudienceAnalyticsViewModel and returns it as Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudienceAnalyticsViewModel_Factory implements Factory {
  public final Provider<AccountSession> accountSessionProvider;

  public final Provider<AnalyticsRepository> analyticsStateRepositoryProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  public final Provider<Session> resourceHelperProvider;

  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<AnalyticsFeatureFlags> analyticsFeatureFlagsProvider;

  /**
   * AnalyticsRepository2 is stored as Provider<AnalyticsRepository>. Like the other concrete
   * provider parameters, it must supply its field's type.
   */
  public AudienceAnalyticsViewModel_Factory(ApiClientProvider accountSessionProvider,
      AnalyticsRepository2 analyticsStateRepositoryProvider,
      AnalyticsClientProvider analyticsTrackerProvider,
      ResourceHelperProvider resourceHelperProvider,
      AppUtilFactory analyticsEventTrackerProvider,
      Provider<AnalyticsFeatureFlags> analyticsFeatureFlagsProvider) {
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
