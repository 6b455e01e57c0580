/*
 * Creates an EarningsAnalyticsViewModel from ten dependencies: a dispatcher, user preferences, the
 * session, an event tracker, a string resolver and five use cases. The use cases cover
 * subscription revenue KPIs, subscription analytics state, ad-tab visibility, the subscription
 * earnings graph and ad earnings. The constructor only stores the providers. get() resolves each
 * one once, in declaration order, and passes the values by position to the view model constructor.
 * Nothing is cached, so each get() returns a distinct view model and repeats all ten lookups.
 */
package anchor.view.analytics;

import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase;
import anchor.view.analytics.usecases.revenue.GetAdEarningsAnalyticsUseCase;
import anchor.view.analytics.usecases.revenue.GetSubscriptionEarningsGraphUseCase;
import anchor.view.analytics.usecases.revenue.GetSubscriptionRevenueKpiUseCase;
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsStateUseCase;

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
public final class EarningsAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<Session> sessionProvider;

  /**
   * Filled from an AnalyticsFactory, the only constructor parameter not typed as Provider<...>.
   */
  public final Provider<Analytics> analyticsEventTrackerProvider;

  /**
   * From here on, the five use-case providers go to the view model as its fifth to ninth
   * arguments, in exactly this order.
   */
  public final Provider<GetSubscriptionRevenueKpiUseCase> revenueKpiUseCaseProvider;

  public final Provider<GetSubscriptionAnalyticsStateUseCase> subscriptionStateUseCaseProvider;

  public final Provider<GetAdAnalyticsTabVisibilityUseCase> adTabVisibilityUseCaseProvider;

  public final Provider<GetSubscriptionEarningsGraphUseCase> subscriptionEarningsGraphUseCaseProvider;

  public final Provider<GetAdEarningsAnalyticsUseCase> adEarningsUseCaseProvider;

  public final Provider<StringResolver> stringResolverProvider;

  /**
   * The fourth parameter is a concrete provider class for Analytics (AnalyticsFactory). The others,
   * the five use-case providers and the string resolver's among them, are plain Provider<...>.
   */
  public EarningsAnalyticsViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Session> sessionProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<GetSubscriptionRevenueKpiUseCase> revenueKpiUseCaseProvider,
      Provider<GetSubscriptionAnalyticsStateUseCase> subscriptionStateUseCaseProvider,
      Provider<GetAdAnalyticsTabVisibilityUseCase> adTabVisibilityUseCaseProvider,
      Provider<GetSubscriptionEarningsGraphUseCase> subscriptionEarningsGraphUseCaseProvider,
      Provider<GetAdEarningsAnalyticsUseCase> adEarningsUseCaseProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.revenueKpiUseCaseProvider = revenueKpiUseCaseProvider;
    this.subscriptionStateUseCaseProvider = subscriptionStateUseCaseProvider;
    this.adTabVisibilityUseCaseProvider = adTabVisibilityUseCaseProvider;
    this.subscriptionEarningsGraphUseCaseProvider = subscriptionEarningsGraphUseCaseProvider;
    this.adEarningsUseCaseProvider = adEarningsUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public final Object get() {
    // Count check: three shared dependencies, the tracker, five use cases and the resolver make
    // ten values, matching the ten fields one for one.
    return new EarningsAnalyticsViewModel(coroutineDispatcherProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), analyticsEventTrackerProvider.get(), revenueKpiUseCaseProvider.get(), subscriptionStateUseCaseProvider.get(), adTabVisibilityUseCaseProvider.get(), subscriptionEarningsGraphUseCaseProvider.get(), adEarningsUseCaseProvider.get(), stringResolverProvider.get());
  }
}
