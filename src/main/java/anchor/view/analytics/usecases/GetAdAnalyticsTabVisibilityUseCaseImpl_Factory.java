/*
 * Supplies GetAdAnalyticsTabVisibilityUseCaseImpl instances to Dagger from four providers:
 * host-read ads, ads, coroutine context and session. The constructor only stores the providers and
 * resolves none of them. They are read only when get() runs, and they are read again on every
 * call.
 */
package anchor.view.analytics.usecases;

import anchor.repositories.CoroutineContextProvider;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AdsRepository;
import repository.HostReadAdsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAdAnalyticsTabVisibilityUseCaseImpl_Factory implements Factory {
  public final Provider<HostReadAdsRepository> hostReadAdsRepositoryProvider;

  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<CoroutineContextProvider> contextProvider;

  public final Provider<Session> sessionProvider;

  /**
   * Providers are kept unresolved so that building the factory does no work; nulls are not checked
   * here and would surface only when get() dereferences them.
   */
  public GetAdAnalyticsTabVisibilityUseCaseImpl_Factory(
      Provider<HostReadAdsRepository> hostReadAdsRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider, Provider<CoroutineContextProvider> contextProvider,
      Provider<Session> sessionProvider) {
    this.hostReadAdsRepositoryProvider = hostReadAdsRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new use case with new. It takes one value from each provider, in the same
    // order as the fields are declared.
    return new GetAdAnalyticsTabVisibilityUseCaseImpl(hostReadAdsRepositoryProvider.get(), adsRepositoryProvider.get(), contextProvider.get(), sessionProvider.get());
  }
}
