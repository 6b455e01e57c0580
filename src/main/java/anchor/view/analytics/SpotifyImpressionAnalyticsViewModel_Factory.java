package anchor.view.analytics;

import anchor.view.analytics.usecases.impressions.GetSpotifyImpressionStateUseCase;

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

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import anchor.util.analytics.Analytics;
import q.AnalyticsFeatureFlags;

/**
 * A raw Factory. Each get() makes a new SpotifyImpressionAnalyticsViewModel and returns it as
 * Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpotifyImpressionAnalyticsViewModel_Factory implements Factory {
  public final Provider<AccountSession> accountSessionProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  public final Provider<Session> resourceHelperProvider;

  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<GetSpotifyImpressionStateUseCase> spotifyImpressionStateUseCaseProvider;

  public final Provider<AnalyticsFeatureFlags> analyticsFeatureFlagsProvider;

  /**
   * The same four concrete provider classes as the sibling analytics factories, for
   * AccountSession, UserPreferences, Session and Analytics. Only the impression use case and the
   * flags come as Provider<...>.
   */
  public SpotifyImpressionAnalyticsViewModel_Factory(
      ApiClientProvider accountSessionProvider,
      AnalyticsClientProvider analyticsTrackerProvider,
      ResourceHelperProvider resourceHelperProvider,
      AppUtilFactory analyticsEventTrackerProvider,
      Provider<GetSpotifyImpressionStateUseCase> spotifyImpressionStateUseCaseProvider,
      Provider<AnalyticsFeatureFlags> analyticsFeatureFlagsProvider) {
    this.accountSessionProvider = accountSessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.spotifyImpressionStateUseCaseProvider = spotifyImpressionStateUseCaseProvider;
    this.analyticsFeatureFlagsProvider = analyticsFeatureFlagsProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow constructor order. Nothing is cached here, so reuse of the use case depends
    // on its provider's binding.
    return new SpotifyImpressionAnalyticsViewModel(accountSessionProvider.get(), analyticsTrackerProvider.get(), resourceHelperProvider.get(), analyticsEventTrackerProvider.get(), spotifyImpressionStateUseCaseProvider.get(), analyticsFeatureFlagsProvider.get());
  }
}
