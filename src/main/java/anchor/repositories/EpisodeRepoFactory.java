/*
 * Dagger factory that builds an EpisodeRepo from the API interactor, the DatabaseInteractor that
 * wraps Realm transactions, the SessionState and a coroutine context provider. The constructor and
 * its static create twin only store the providers. get() pulls one value from each per call, so no
 * dependency is created until an EpisodeRepo is requested.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeRepoFactory implements Factory<EpisodeRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<DatabaseInteractor> databaseInteractorProvider;
  private final Provider<SessionState> sessionStateProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public EpisodeRepoFactory(Provider<ApiInteractor> apiInteractorProvider,
                                     Provider<DatabaseInteractor> databaseInteractorProvider,
                                     Provider<SessionState> sessionStateProvider,
                                     Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.contextProvider = contextProvider;
  }

  public static EpisodeRepoFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                                   Provider<DatabaseInteractor> databaseInteractorProvider,
                                                   Provider<SessionState> sessionStateProvider,
                                                   Provider<CoroutineContextProvider> contextProvider) {
    return new EpisodeRepoFactory(apiInteractorProvider,
            databaseInteractorProvider,
            sessionStateProvider,
            contextProvider);
  }

  @Override
  public EpisodeRepo get() {
    // Database comes before session here, matching UserRepo, EpisodeAudioRepo and StationRepo. If
    // any provider throws, the exception propagates out of get() and no EpisodeRepo is built.
    return new EpisodeRepo(
            apiInteractorProvider.get(),
            databaseInteractorProvider.get(),
            sessionStateProvider.get(),
            contextProvider.get()
    );
  }
}
