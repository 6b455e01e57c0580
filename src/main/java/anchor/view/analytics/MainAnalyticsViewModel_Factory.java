package anchor.view.analytics;

import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase;
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsStateUseCase;

import c.AmbassadorAdsEligibilityProvider;
import c.AnalyticsConfig;
import c.AnalyticsClientProvider;
import c.ApiClientProvider;

import ce.LazyProviders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ei.AccountSession;

import f.AnalyticsRouter;

import i.ActivityFeedRepository;
import repository.AnalyticsRepository;
import i.AnalyticsRepository2;
import i.ImpressionRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import q.EpisodeSelector;

/**
 * A raw Factory. Each get() builds a new MainAnalyticsViewModel and returns it as Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainAnalyticsViewModel_Factory implements Factory {
  public final Provider<AccountSession> accountSessionProvider;

  public final Provider<AnalyticsRepository> analyticsStateRepositoryProvider;

  public final Provider<ActivityFeedRepository> activityFeedRepositoryProvider;

  public final Provider<AnalyticsRouter> analyticsRouterProvider;

  /**
   * Holds an EpisodeSelector provider despite its name. It reaches the view model only through the
   * lazy wrapper.
   */
  public final Provider<EpisodeSelector> analyticsExporterProvider;

  public final Provider<ImpressionRepository> impressionRepositoryProvider;

  public final Provider<GetAdAnalyticsTabVisibilityUseCase> adTabVisibilityUseCaseProvider;

  public final Provider<GetSubscriptionAnalyticsStateUseCase> subscriptionStateUseCaseProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  /**
   * AmbassadorAdsEligibilityProvider and AnalyticsConfig are stored as Provider<AnalyticsRouter>
   * and Provider<EpisodeSelector>. They must supply those types, whatever the field names say.
   */
  public MainAnalyticsViewModel_Factory(ApiClientProvider accountSessionProvider,
      AnalyticsRepository2 analyticsStateRepositoryProvider,
      Provider<ActivityFeedRepository> activityFeedRepositoryProvider,
      AmbassadorAdsEligibilityProvider analyticsRouterProvider,
      AnalyticsConfig analyticsExporterProvider,
      Provider<ImpressionRepository> impressionRepositoryProvider,
      Provider<GetAdAnalyticsTabVisibilityUseCase> adTabVisibilityUseCaseProvider,
      Provider<GetSubscriptionAnalyticsStateUseCase> subscriptionStateUseCaseProvider,
      AnalyticsClientProvider analyticsTrackerProvider) {
    this.accountSessionProvider = accountSessionProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
    this.activityFeedRepositoryProvider = activityFeedRepositoryProvider;
    this.analyticsRouterProvider = analyticsRouterProvider;
    this.analyticsExporterProvider = analyticsExporterProvider;
    this.impressionRepositoryProvider = impressionRepositoryProvider;
    this.adTabVisibilityUseCaseProvider = adTabVisibilityUseCaseProvider;
    this.subscriptionStateUseCaseProvider = subscriptionStateUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final Object get() {
    // The exporter and impression repository providers are wrapped with LazyProviders.lazy instead
    // of resolved, so get() is not called on them here. The other seven are resolved at once, left
    // to right.
    return new MainAnalyticsViewModel(accountSessionProvider.get(), analyticsStateRepositoryProvider.get(), activityFeedRepositoryProvider.get(), analyticsRouterProvider.get(), LazyProviders.lazy(analyticsExporterProvider), LazyProviders.lazy(impressionRepositoryProvider), adTabVisibilityUseCaseProvider.get(), subscriptionStateUseCaseProvider.get(), analyticsTrackerProvider.get());
  }
}
