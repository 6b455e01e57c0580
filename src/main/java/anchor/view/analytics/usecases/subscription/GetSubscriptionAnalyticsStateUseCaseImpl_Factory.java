/*
 * Supplies GetSubscriptionAnalyticsStateUseCaseImpl instances to Dagger from a paid-subscription
 * repository provider and a coroutine context provider. This state use case is what the revenue
 * KPI factory injects through its interface.
 */
package anchor.view.analytics.usecases.subscription;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.PaidSubscriptionRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubscriptionAnalyticsStateUseCaseImpl_Factory implements Factory {
  public final Provider<PaidSubscriptionRepository> paidSubscriptionRepoProvider;

  public final Provider<CoroutineContextProvider> contextProvider;

  public GetSubscriptionAnalyticsStateUseCaseImpl_Factory(
      Provider<PaidSubscriptionRepository> paidSubscriptionRepoProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.paidSubscriptionRepoProvider = paidSubscriptionRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Every call creates a new state use case, reading the repository provider before the context
    // provider.
    return new GetSubscriptionAnalyticsStateUseCaseImpl(paidSubscriptionRepoProvider.get(), contextProvider.get());
  }
}
