/*
 * Creates SaveAdCategorySelectionStateUseCaseImpl objects for Dagger. It has the same shape as the
 * factory for reading exclusion state, holding an ads repository provider and a coroutine context
 * provider until get() is called.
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
public final class SaveAdCategorySelectionStateUseCaseImpl_Factory implements Factory<SaveAdCategorySelectionStateUseCaseImpl> {
  public final Provider<AdsRepository> repository;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public SaveAdCategorySelectionStateUseCaseImpl_Factory(Provider<AdsRepository> repository,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repository = repository;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SaveAdCategorySelectionStateUseCaseImpl get() {
    // The repository is resolved before the coroutine context, matching the constructor's
    // parameter order, and each call returns a new object.
    return new SaveAdCategorySelectionStateUseCaseImpl(repository.get(), coroutineContextProvider.get());
  }
}
