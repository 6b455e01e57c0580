/*
 * Supplies AdCategoryExclusionViewModel instances to Dagger, wiring in three use cases: one reads
 * the exclusion state, one updates a selection and one saves it. The providers are stored at
 * construction and only queried inside get(), which builds a new view model on each call.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdCategoryExclusionViewModel_Factory implements Factory<AdCategoryExclusionViewModel> {
  public final Provider<GetAdCategoryExclusionStateUseCase> getAdCategoryExclusionStateUseCase;

  public final Provider<UpdateAdCategorySelectionStateUseCase> updateAdCategorySelectionStateUseCase;

  public final Provider<SaveAdCategorySelectionStateUseCase> saveAdCategorySelectionStateUseCase;

  public AdCategoryExclusionViewModel_Factory(
      Provider<GetAdCategoryExclusionStateUseCase> getAdCategoryExclusionStateUseCase,
      UpdateAdCategorySelectionStateUseCaseImpl_Factory updateAdCategorySelectionStateUseCase,
      Provider<SaveAdCategorySelectionStateUseCase> saveAdCategorySelectionStateUseCase) {
    this.getAdCategoryExclusionStateUseCase = getAdCategoryExclusionStateUseCase;
    // The same raw-type double cast is used here. It widens the Impl factory to a Provider of the
    // interface, which Java generics would not allow directly.
    this.updateAdCategorySelectionStateUseCase = (Provider<UpdateAdCategorySelectionStateUseCase>) (Provider) updateAdCategorySelectionStateUseCase;
    this.saveAdCategorySelectionStateUseCase = saveAdCategorySelectionStateUseCase;
  }

  @Override
  public AdCategoryExclusionViewModel get() {
    return new AdCategoryExclusionViewModel(getAdCategoryExclusionStateUseCase.get(), updateAdCategorySelectionStateUseCase.get(), saveAdCategorySelectionStateUseCase.get());
  }
}
