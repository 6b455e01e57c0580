/*
 * Supplies AmbassadorAdsEligibilityViewModel with an eligibility use case and a UserStore. Both
 * are held as providers and resolved afresh on each get().
 */
package anchor.view.myprofile.money;

import anchor.view.myprofile.money.hostreadads.GetAmbassadorAdsEligibilityUseCase;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.persistence.UserStore;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmbassadorAdsEligibilityViewModel_Factory implements Factory {
  public final Provider<GetAmbassadorAdsEligibilityUseCase> ambassadorAdsEligibilityUseCaseProvider;

  public final Provider<UserStore> userStoreProvider;

  /**
   * The first parameter is a raw Provider, stored into the typed use-case field by unchecked
   * conversion. A provider of some other type would not be caught here, only when get() passes its
   * value on.
   */
  public AmbassadorAdsEligibilityViewModel_Factory(Provider ambassadorAdsEligibilityUseCaseProvider,
      Provider<UserStore> profileRepositoryProvider) {
    this.ambassadorAdsEligibilityUseCaseProvider = ambassadorAdsEligibilityUseCaseProvider;
    this.userStoreProvider = profileRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The use case is resolved before the UserStore because arguments are evaluated left to right.
    return new AmbassadorAdsEligibilityViewModel(ambassadorAdsEligibilityUseCaseProvider.get(),
        userStoreProvider.get());
  }
}
