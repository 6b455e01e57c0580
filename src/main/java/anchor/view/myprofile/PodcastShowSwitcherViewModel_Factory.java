/*
 * Builds PodcastShowSwitcherViewModel from a MumsRepository and an AuthenticationController, each
 * resolved from its provider when get() runs.
 */
package anchor.view.myprofile;

import anchor.view.sim.AuthenticationController;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.MumsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PodcastShowSwitcherViewModel_Factory implements Factory {
  public final Provider<MumsRepository> mumsRepositoryProvider;

  public final Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * sessionProvider is a raw Provider, accepted into mumsRepositoryProvider by unchecked
   * conversion. Its element type is therefore verified only when get() hands the value to the view
   * model.
   */
  public PodcastShowSwitcherViewModel_Factory(Provider sessionRepositoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.mumsRepositoryProvider = sessionRepositoryProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  @Override
  public final Object get() {
    return new PodcastShowSwitcherViewModel(mumsRepositoryProvider.get(), authenticationControllerProvider.get());
  }
}
