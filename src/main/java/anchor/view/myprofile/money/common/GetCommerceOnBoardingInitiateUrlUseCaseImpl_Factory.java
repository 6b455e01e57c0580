/*
 * Provides GetCommerceOnBoardingInitiateUrlUseCaseImpl to Dagger. The two providers passed in are
 * kept as they are and only dereferenced in get(), which makes a new use case from the ads
 * repository and coroutine context provider values returned at that moment.
 */
package anchor.view.myprofile.money.common;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AdsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommerceOnBoardingInitiateUrlUseCaseImpl_Factory implements Factory<GetCommerceOnBoardingInitiateUrlUseCaseImpl> {
  public final Provider<AdsRepository> repository;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * This is declared with the concrete Provider<AdsRepository>, so callers must pass that
   * class. It is stored under the wider Provider<AdsRepository> type.
   */
  public GetCommerceOnBoardingInitiateUrlUseCaseImpl_Factory(
      Provider<AdsRepository> repository,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repository = repository;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetCommerceOnBoardingInitiateUrlUseCaseImpl get() {
    // Both provider lookups happen on every call, so a provider that returns new objects gives
    // each use case its own repository or context provider.
    return new GetCommerceOnBoardingInitiateUrlUseCaseImpl(repository.get(), coroutineContextProvider.get());
  }
}
