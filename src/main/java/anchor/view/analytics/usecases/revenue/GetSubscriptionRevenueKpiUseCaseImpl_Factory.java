/*
 * Supplies GetSubscriptionRevenueKpiUseCaseImpl instances to Dagger from an analytics repository,
 * a subscription-state use case and a session. It is the only factory in the revenue package with
 * no coroutine context provider, so any threading choice must come from the injected
 * collaborators.
 */
package anchor.view.analytics.usecases.revenue;

import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsStateUseCase;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AnalyticsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubscriptionRevenueKpiUseCaseImpl_Factory implements Factory {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * This provider yields the subscription-state use case by its interface, so the KPI use case is
   * built on top of that state check. The check's own dependencies are resolved by whatever
   * factory backs this provider.
   */
  public final Provider<GetSubscriptionAnalyticsStateUseCase> subscriptionAnalyticsStateUseCaseProvider;

  public final Provider<Session> sessionProvider;

  public GetSubscriptionRevenueKpiUseCaseImpl_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GetSubscriptionAnalyticsStateUseCase> subscriptionAnalyticsStateUseCaseProvider,
      Provider<Session> sessionProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.subscriptionAnalyticsStateUseCaseProvider = subscriptionAnalyticsStateUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // The three providers are resolved in field order, and a new KPI use case is returned on each
    // call.
    return new GetSubscriptionRevenueKpiUseCaseImpl(analyticsRepositoryProvider.get(), subscriptionAnalyticsStateUseCaseProvider.get(), sessionProvider.get());
  }
}
