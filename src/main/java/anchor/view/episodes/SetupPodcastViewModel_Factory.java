/*
 * Supplies SetupPodcastViewModel instances for dependency injection. Five providers are kept as
 * fields, for the user repo, authentication controller, API interactor, mums repository and
 * session. get() resolves each one in that order and hands the values to a new view model.
 */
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
  public final Provider<UserRepo> userRepoProvider;

  public final Provider<AuthenticationController> authenticationProvider;

  public final Provider<ApiInteractor> interactorProvider;

  public final Provider<MumsRepository> mumsRepositoryProvider;

  public final Provider<Session> sessionProvider;

  /**
   * interactorProvider and mumsRepositoryProvider are both raw, so passing them in swapped order still
   * compiles. The mismatch only appears as a ClassCastException when get() runs.
   */
  public SetupPodcastViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<AuthenticationController> authenticationProvider,
      Provider interactorProvider, Provider mumsRepositoryProvider,
      Provider<Session> sessionProvider) {
    // The constructor only stores the providers, so none of the dependencies exist until get() is
    // called.
    this.userRepoProvider = userRepoProvider;
    this.authenticationProvider = authenticationProvider;
    this.interactorProvider = interactorProvider;
    this.mumsRepositoryProvider = mumsRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // The get() calls follow the constructor's parameter list, so the interactor is resolved
    // before the mums repository. A new view model is returned each time.
    return new SetupPodcastViewModel(userRepoProvider.get(), authenticationProvider.get(), interactorProvider.get(), mumsRepositoryProvider.get(), sessionProvider.get());
  }
}
