/*
 * Creates an OverviewAnalyticsViewModel from a dispatcher, the analytics repository, user
 * preferences, the session, an event tracker, a string resolver and a UserStore. The constructor
 * records seven providers. get() resolves each one once per call, in field order, and passes the
 * results by position, returning a new view model typed as Object.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OverviewAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<AnalyticsRepository> analyticsStateRepositoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Last field and last argument; the UserStore follows the string resolver both in the
   * constructor and in the view model call.
   */
  public final Provider<UserStore> userStoreProvider;

  /**
   * One of the seven parameters is a concrete provider class: AnalyticsFactory, for Analytics.
   * userStoreProvider supplies the UserStore.
   */
  public OverviewAnalyticsViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AnalyticsRepository> analyticsStateRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Session> sessionProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<UserStore> userStoreProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public final Object get() {
    // No lazy wrapping here: all seven dependencies, the UserStore included, are obtained before
    // the view model constructor runs.
    return new OverviewAnalyticsViewModel(coroutineDispatcherProvider.get(), analyticsStateRepositoryProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), analyticsEventTrackerProvider.get(), stringResolverProvider.get(), userStoreProvider.get());
  }
}
