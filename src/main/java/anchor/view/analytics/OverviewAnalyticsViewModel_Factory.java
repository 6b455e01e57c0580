package anchor.view.analytics;

import c.AmbassadorAdsEligibilityProvider;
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

import f.AnalyticsRouter;

import repository.AnalyticsRepository;
import i.AnalyticsRepository2;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import anchor.util.analytics.Analytics;
import q.AnalyticsFeatureFlags;

/**
 * A raw Factory. get() returns a new OverviewAnalyticsViewModel as Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OverviewAnalyticsViewModel_Factory implements Factory {
  public final Provider<AccountSession> accountSessionProvider;

  public final Provider<AnalyticsRepository> analyticsStateRepositoryProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  public final Provider<Session> resourceHelperProvider;

  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<AnalyticsFeatureFlags> analyticsFeatureFlagsProvider;

  public final Provider<AnalyticsRouter> analyticsRouterProvider;

  /**
   * Five of the seven parameters are concrete provider classes. analyticsRouterProvider arrives as
   * AmbassadorAdsEligibilityProvider and must supply AnalyticsRouter.
   */
  public OverviewAnalyticsViewModel_Factory(ApiClientProvider accountSessionProvider,
      AnalyticsRepository2 analyticsStateRepositoryProvider,
      AnalyticsClientProvider analyticsTrackerProvider,
      ResourceHelperProvider resourceHelperProvider,
      AppUtilFactory analyticsEventTrackerProvider,
      Provider<AnalyticsFeatureFlags> analyticsFeatureFlagsProvider,
      AmbassadorAdsEligibilityProvider analyticsRouterProvider) {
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
