/*
 * Creates a SubscriptionAnalyticsViewModel from a dispatcher, user preferences, the session, the
 * subscription KPI and graph use cases, an event tracker and a string resolver. get() resolves all
 * seven providers on each call, left to right, and returns the new view model as Object. The
 * factory keeps no instance of its own.
 */
package anchor.view.analytics;

import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsGraphUseCase;
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsKpiUseCase;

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
public final class SubscriptionAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<GetSubscriptionAnalyticsKpiUseCase> subscriptionKpiUseCaseProvider;

  public final Provider<GetSubscriptionAnalyticsGraphUseCase> subscriptionGraphUseCaseProvider;

  /**
   * Placed after the two use-case fields, matching its sixth position in both the constructor and
   * the view model call.
   */
  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Unlike the sibling factories, the Analytics provider (AnalyticsFactory) comes after the two use
   * cases. Callers must pass arguments in this order.
   */
  public SubscriptionAnalyticsViewModel_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Session> sessionProvider,
      Provider<GetSubscriptionAnalyticsKpiUseCase> subscriptionKpiUseCaseProvider,
      Provider<GetSubscriptionAnalyticsGraphUseCase> subscriptionGraphUseCaseProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.subscriptionKpiUseCaseProvider = subscriptionKpiUseCaseProvider;
    this.subscriptionGraphUseCaseProvider = subscriptionGraphUseCaseProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public final Object get() {
    // Example: the KPI use case goes fourth and the graph use case fifth; the tracker's value
    // follows as the sixth argument, then the resolver's as the seventh.
    return new SubscriptionAnalyticsViewModel(coroutineDispatcherProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), subscriptionKpiUseCaseProvider.get(), subscriptionGraphUseCaseProvider.get(), analyticsEventTrackerProvider.get(), stringResolverProvider.get());
  }
}
