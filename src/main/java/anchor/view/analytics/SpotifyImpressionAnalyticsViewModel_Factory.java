/*
 * Creates the impression analytics view model of this package from a dispatcher, user preferences,
 * the session, an event tracker, an impression-state use case and a string resolver. The providers
 * are held in public final fields and resolved only within get(), once each and in declaration
 * order, giving a new view model on every call.
 */
package anchor.view.analytics;

import anchor.view.analytics.usecases.impressions.GetSpotifyImpressionStateUseCase;

import anchor.di.AnalyticsFactory;
import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import anchor.util.analytics.Analytics;
import anchor.util.StringResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpotifyImpressionAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<Session> sessionProvider;

  /**
   * Holds the AnalyticsFactory argument; its get() supplies the fourth constructor value.
   */
  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<GetSpotifyImpressionStateUseCase> spotifyImpressionStateUseCaseProvider;

  public final Provider<StringResolver> stringResolverProvider;

  /**
   * As in the sibling analytics factories, the Analytics provider is the concrete AnalyticsFactory;
   * the other parameters come as Provider<...>.
   */
  public SpotifyImpressionAnalyticsViewModel_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Session> sessionProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<GetSpotifyImpressionStateUseCase> spotifyImpressionStateUseCaseProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.spotifyImpressionStateUseCaseProvider = spotifyImpressionStateUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public final Object get() {
    // The use-case value sits between the tracker and the string resolver; the order here must
    // match the view model constructor.
    return new SpotifyImpressionAnalyticsViewModel(coroutineDispatcherProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), analyticsEventTrackerProvider.get(), spotifyImpressionStateUseCaseProvider.get(), stringResolverProvider.get());
  }
}
