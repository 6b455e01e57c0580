/*
 * Supplies GetSubscriptionAnalyticsKpiUseCaseImpl instances to Dagger from a coroutine context
 * provider and an analytics repository provider. Both are read lazily in get().
 */
package anchor.view.analytics.usecases.subscription;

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
public final class GetSubscriptionAnalyticsKpiUseCaseImpl_Factory implements Factory {
  public final Provider<CoroutineContextProvider> contextProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public GetSubscriptionAnalyticsKpiUseCaseImpl_Factory(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The factory stores context first but passes the repository first, because the arguments
    // follow the use case constructor rather than the field order.
    return new GetSubscriptionAnalyticsKpiUseCaseImpl(analyticsRepositoryProvider.get(), contextProvider.get());
  }
}
