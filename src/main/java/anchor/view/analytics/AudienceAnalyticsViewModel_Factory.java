/*
 * Creates an AudienceAnalyticsViewModel from a dispatcher, the analytics repository, user
 * preferences, the session, an event tracker and a string resolver. The six providers are captured
 * at construction. get() resolves them left to right and builds one new view model per call, typed
 * as Object.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudienceAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<AnalyticsRepository> analyticsStateRepositoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<Session> sessionProvider;

  /**
   * Receives the AnalyticsFactory constructor argument unchanged; later code uses it only through
   * the Provider<Analytics> interface.
   */
  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Only AnalyticsFactory is a concrete provider class; it supplies Analytics. The other
   * parameters are Provider<...> of their fields' types.
   */
  public AudienceAnalyticsViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AnalyticsRepository> analyticsStateRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Session> sessionProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Example: three get() calls on this factory make three view models and call each of the six
   * providers three times.
   */
  @Override
  public final Object get() {
    // Argument order must match the view model constructor. userPreferencesProvider supplies
    // UserPreferences and analyticsEventTrackerProvider supplies Analytics.
    return new AudienceAnalyticsViewModel(coroutineDispatcherProvider.get(), analyticsStateRepositoryProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), analyticsEventTrackerProvider.get(), stringResolverProvider.get());
  }
}
