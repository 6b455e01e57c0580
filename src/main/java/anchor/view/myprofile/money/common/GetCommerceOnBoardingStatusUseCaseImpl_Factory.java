/*
 * Dagger factory for GetCommerceOnBoardingStatusUseCaseImpl. Other factories in this document take
 * an instance of this class and cast it to a Provider of GetCommerceOnBoardingStatusUseCase, so
 * the objects it builds are passed into the automated-ads and wallet use cases.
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
public final class GetCommerceOnBoardingStatusUseCaseImpl_Factory implements Factory<GetCommerceOnBoardingStatusUseCaseImpl> {
  public final Provider<AdsRepository> repository;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetCommerceOnBoardingStatusUseCaseImpl_Factory(Provider<AdsRepository> repository,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repository = repository;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetCommerceOnBoardingStatusUseCaseImpl get() {
    // Each call makes a new use case, built from the repository first and then the coroutine
    // context provider.
    return new GetCommerceOnBoardingStatusUseCaseImpl(repository.get(), coroutineContextProvider.get());
  }
}
