package anchor.view.episodes;

import anchor.api.util.ApiInteractor;
import anchor.view.sim.AuthenticationController;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.MumsRepository;
import anchor.repositories.UserRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupPodcastViewModel_Factory implements Factory {
  public final Provider<UserRepo> setupUseCaseProvider;

  public final Provider<AuthenticationController> authenticationProvider;

  public final Provider<ApiInteractor> interactorProvider;

  public final Provider<MumsRepository> stepsProvider;

  public final Provider<Session> contextProvider;

  /**
   * interactorProvider and stepsProvider are both raw, so passing them in swapped order still
   * compiles. The mismatch only appears as a ClassCastException when get() runs.
   */
  public SetupPodcastViewModel_Factory(Provider<UserRepo> setupUseCaseProvider,
      Provider<AuthenticationController> authenticationProvider,
      Provider interactorProvider, Provider stepsProvider,
      Provider<Session> contextProvider) {
    this.setupUseCaseProvider = setupUseCaseProvider;
    this.authenticationProvider = authenticationProvider;
    this.interactorProvider = interactorProvider;
    this.stepsProvider = stepsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Builds a new view model on every call, taking each dependency from its provider in the order
    // the constructor expects.
    return new SetupPodcastViewModel(setupUseCaseProvider.get(), authenticationProvider.get(), interactorProvider.get(), stepsProvider.get(), contextProvider.get());
  }
}
