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

/**
 * A raw Factory. get() yields an Object holding a new SubscriptionAnalyticsViewModel per call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionAnalyticsViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> accountSessionProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  public final Provider<Session> resourceHelperProvider;

  public final Provider<GetSubscriptionAnalyticsKpiUseCase> subscriptionKpiUseCaseProvider;

  public final Provider<GetSubscriptionAnalyticsGraphUseCase> subscriptionGraphUseCaseProvider;

  public final Provider<Analytics> analyticsEventTrackerProvider;

  public final Provider<StringResolver> analyticsFeatureFlagsProvider;

  /**
   * Unlike the sibling factories, the Analytics provider (AnalyticsFactory) comes after the two use
   * cases. Callers must pass arguments in this order.
   */
  public SubscriptionAnalyticsViewModel_Factory(
      Provider<CoroutineDispatcher> accountSessionProvider,
      Provider<UserPreferences> analyticsTrackerProvider,
      Provider<Session> resourceHelperProvider,
      Provider<GetSubscriptionAnalyticsKpiUseCase> subscriptionKpiUseCaseProvider,
      Provider<GetSubscriptionAnalyticsGraphUseCase> subscriptionGraphUseCaseProvider,
      AnalyticsFactory analyticsEventTrackerProvider,
      Provider<StringResolver> analyticsFeatureFlagsProvider) {
    this.accountSessionProvider = accountSessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.subscriptionKpiUseCaseProvider = subscriptionKpiUseCaseProvider;
    this.subscriptionGraphUseCaseProvider = subscriptionGraphUseCaseProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.analyticsFeatureFlagsProvider = analyticsFeatureFlagsProvider;
  }

  @Override
  public final Object get() {
    // Order must match the constructor: the KPI use case before the graph use case, then Analytics
    // and the flags. Each provider is asked once per call, left to right.
    return new SubscriptionAnalyticsViewModel(accountSessionProvider.get(), analyticsTrackerProvider.get(), resourceHelperProvider.get(), subscriptionKpiUseCaseProvider.get(), subscriptionGraphUseCaseProvider.get(), analyticsEventTrackerProvider.get(), analyticsFeatureFlagsProvider.get());
  }
}
