/*
 * Supplies GetAdEarningsAnalyticsUseCaseImpl instances to Dagger from four providers, one of which
 * yields another use case rather than a repository. Everything is resolved lazily in get(), and
 * each call gives a fresh earnings use case.
 */
package anchor.view.analytics.usecases.revenue;

import anchor.repositories.CoroutineContextProvider;
import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase;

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
public final class GetAdEarningsAnalyticsUseCaseImpl_Factory implements Factory {
  public final Provider<Session> sessionProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * The earnings use case depends on the tab-visibility use case through its interface type.
   * Whichever implementation Dagger binds to that interface, for example the one the
   * tab-visibility factory builds, is what gets injected.
   */
  public final Provider<GetAdAnalyticsTabVisibilityUseCase> adAnalyticsTabVisibilityUseCaseProvider;

  public final Provider<CoroutineContextProvider> contextProvider;

  public GetAdEarningsAnalyticsUseCaseImpl_Factory(Provider<Session> sessionProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GetAdAnalyticsTabVisibilityUseCase> adAnalyticsTabVisibilityUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.adAnalyticsTabVisibilityUseCaseProvider = adAnalyticsTabVisibilityUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The values are taken in constructor order: session, repository, tab-visibility use case,
    // context. Each provider's get() runs once per call.
    return new GetAdEarningsAnalyticsUseCaseImpl(sessionProvider.get(), analyticsRepositoryProvider.get(), adAnalyticsTabVisibilityUseCaseProvider.get(), contextProvider.get());
  }
}
