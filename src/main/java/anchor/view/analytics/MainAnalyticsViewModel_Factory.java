/*
 * Creates a MainAnalyticsViewModel from nine dependencies. Seven are resolved at once inside
 * get(). The EpisodeManager and WrappedRepository providers are wrapped with DoubleCheck.lazy
 * instead, so those objects are obtained only when the view model first asks for them. Each get()
 * makes new lazy wrappers. Each wrapper caches what its provider returned on first use, for that
 * view model only.
 */
package anchor.view.analytics;

import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase;
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsStateUseCase;


import dagger.internal.DoubleCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import anchor.persistence.UserStore;

import repository.ActivityFeedRepository;
import repository.AnalyticsRepository;
import repository.WrappedRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import anchor.util.EpisodeManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<AnalyticsRepository> analyticsStateRepositoryProvider;

  public final Provider<ActivityFeedRepository> activityFeedRepositoryProvider;

  public final Provider<UserStore> userStoreProvider;

  /**
   * Holds an EpisodeManager provider despite its name. It reaches the view model only through the
   * lazy wrapper.
   */
  public final Provider<EpisodeManager> episodeManagerProvider;

  /**
   * Passed in lazily, like episodeManagerProvider; if the view model never reads it, this
   * provider's get() is never called.
   */
  public final Provider<WrappedRepository> wrappedRepositoryProvider;

  public final Provider<GetAdAnalyticsTabVisibilityUseCase> adTabVisibilityUseCaseProvider;

  public final Provider<GetSubscriptionAnalyticsStateUseCase> subscriptionStateUseCaseProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Each parameter is a Provider of its field's type, whatever the field names say.
   */
  public MainAnalyticsViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AnalyticsRepository> analyticsStateRepositoryProvider,
      Provider<ActivityFeedRepository> activityFeedRepositoryProvider,
      Provider<UserStore> userStoreProvider,
      Provider<EpisodeManager> episodeManagerProvider,
      Provider<WrappedRepository> wrappedRepositoryProvider,
      Provider<GetAdAnalyticsTabVisibilityUseCase> adTabVisibilityUseCaseProvider,
      Provider<GetSubscriptionAnalyticsStateUseCase> subscriptionStateUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
    this.activityFeedRepositoryProvider = activityFeedRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.episodeManagerProvider = episodeManagerProvider;
    this.wrappedRepositoryProvider = wrappedRepositoryProvider;
    this.adTabVisibilityUseCaseProvider = adTabVisibilityUseCaseProvider;
    this.subscriptionStateUseCaseProvider = subscriptionStateUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Example: building the view model without reading either lazy value calls seven providers. A
   * first read of the wrapped repository adds one call to wrappedRepositoryProvider, and later
   * reads reuse that result.
   */
  @Override
  public final Object get() {
    // The exporter and impression repository providers are wrapped with DoubleCheck.lazy instead
    // of resolved, so get() is not called on them here. The other seven are resolved at once, left
    // to right.
    return new MainAnalyticsViewModel(coroutineDispatcherProvider.get(), analyticsStateRepositoryProvider.get(), activityFeedRepositoryProvider.get(), userStoreProvider.get(), DoubleCheck.lazy(episodeManagerProvider), DoubleCheck.lazy(wrappedRepositoryProvider), adTabVisibilityUseCaseProvider.get(), subscriptionStateUseCaseProvider.get(), userPreferencesProvider.get());
  }
}
