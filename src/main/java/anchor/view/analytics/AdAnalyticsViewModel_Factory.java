/*
 * Creates an AdAnalyticsViewModel from seven dependencies: a dispatcher, the ad analytics and
 * ad-tab-visibility use cases, user preferences, the session, an analytics event tracker and a
 * string resolver. The constructor stores all seven without resolving them. get() asks each for an
 * instance in that fixed order and passes the results straight to the view model constructor,
 * returning it as Object.
 */
package anchor.view.analytics;

import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase;
import anchor.view.analytics.usecases.GetAdAnalyticsUseCase;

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
public final class AdAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<GetAdAnalyticsUseCase> adAnalyticsUseCaseProvider;

  public final Provider<GetAdAnalyticsTabVisibilityUseCase> adTabVisibilityUseCaseProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<Session> sessionProvider;

  /**
   * Declared as Provider<Analytics> but filled from the AnalyticsFactory constructor argument;
   * get() is called on that object just as on the other providers.
   */
  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<StringResolver> stringResolverProvider;

  /**
   * One parameter is a concrete class rather than Provider<...>: AnalyticsFactory, which supplies
   * Analytics to fit its field.
   */
  public AdAnalyticsViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetAdAnalyticsUseCase> adAnalyticsUseCaseProvider,
      Provider<GetAdAnalyticsTabVisibilityUseCase> adTabVisibilityUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Session> sessionProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.adAnalyticsUseCaseProvider = adAnalyticsUseCaseProvider;
    this.adTabVisibilityUseCaseProvider = adTabVisibilityUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves all seven providers again; if any get() throws, the view model is not
    // built and the later providers are not asked.
    return new AdAnalyticsViewModel(coroutineDispatcherProvider.get(), adAnalyticsUseCaseProvider.get(), adTabVisibilityUseCaseProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), analyticsEventTrackerProvider.get(), stringResolverProvider.get());
  }
}
