/*
 * Supplies GetSubscriptionAnalyticsGraphUseCaseImpl instances to Dagger by storing an analytics
 * repository provider and a coroutine context provider. It resolves them only when get() asks for
 * an instance.
 */
package anchor.view.analytics.usecases.subscription;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AnalyticsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubscriptionAnalyticsGraphUseCaseImpl_Factory implements Factory {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<CoroutineContextProvider> contextProvider;

  public GetSubscriptionAnalyticsGraphUseCaseImpl_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Repository first, then context, matching the use case constructor. Each call returns a
    // distinct object.
    return new GetSubscriptionAnalyticsGraphUseCaseImpl(analyticsRepositoryProvider.get(), contextProvider.get());
  }
}
