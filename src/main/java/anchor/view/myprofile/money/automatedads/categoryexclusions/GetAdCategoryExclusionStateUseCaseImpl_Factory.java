/*
 * Dagger factory for GetAdCategoryExclusionStateUseCaseImpl. It keeps an AdsRepository provider
 * and a CoroutineContextProvider provider, and get() asks each for a value in that order and
 * passes both to a newly constructed use case.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions;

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
public final class GetAdCategoryExclusionStateUseCaseImpl_Factory implements Factory<GetAdCategoryExclusionStateUseCaseImpl> {
  public final Provider<AdsRepository> repository;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetAdCategoryExclusionStateUseCaseImpl_Factory(Provider<AdsRepository> repository,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repository = repository;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetAdCategoryExclusionStateUseCaseImpl get() {
    // No caching happens here, so two calls yield two distinct use-case objects.
    return new GetAdCategoryExclusionStateUseCaseImpl(repository.get(), coroutineContextProvider.get());
  }
}
