/*
 * Produces ActivateHostReadAdStateUseCaseImpl objects for Dagger, giving each one the
 * HostReadAdsRepository obtained from the stored provider when get() is called.
 */
package anchor.view.myprofile.money.hostreadads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.HostReadAdsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ActivateHostReadAdStateUseCaseImpl_Factory implements Factory<ActivateHostReadAdStateUseCaseImpl> {
  public final Provider<HostReadAdsRepository> stateProvider;

  public ActivateHostReadAdStateUseCaseImpl_Factory(
      Provider<HostReadAdsRepository> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public final ActivateHostReadAdStateUseCaseImpl get() {
    // There is no caching here, so whether repeated calls share one repository depends only on
    // what stateProvider returns.
    return new ActivateHostReadAdStateUseCaseImpl(stateProvider.get());
  }
}
