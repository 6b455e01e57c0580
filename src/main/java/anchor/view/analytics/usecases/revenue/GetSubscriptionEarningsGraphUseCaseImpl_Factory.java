/*
 * Supplies GetSubscriptionEarningsGraphUseCaseImpl instances to Dagger from an analytics
 * repository provider and a coroutine context provider. The providers are read only when get() is
 * called.
 */
package anchor.view.analytics.usecases.revenue;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AnalyticsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSubscriptionEarningsGraphUseCaseImpl_Factory implements Factory {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<CoroutineContextProvider> contextProvider;

  public GetSubscriptionEarningsGraphUseCaseImpl_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a separate use case. Unlike the earnings and KPI factories, this one needs
    // no session.
    return new GetSubscriptionEarningsGraphUseCaseImpl(analyticsRepositoryProvider.get(), contextProvider.get());
  }
}
