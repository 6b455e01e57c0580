/*
 * Dagger factory that builds an EpisodeAudioRepo, the repo that SponsorshipAutoPairerFactory also
 * takes, from the API interactor, the DatabaseInteractor that wraps Realm transactions, the
 * SessionState and a coroutine context provider. Construction and create just keep the providers.
 * Each get() resolves all four in the order API, database, session, context and returns a new
 * repo.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeAudioRepoFactory implements Factory<EpisodeAudioRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<DatabaseInteractor> databaseInteractorProvider;
  private final Provider<SessionState> sessionStateProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public EpisodeAudioRepoFactory(Provider<ApiInteractor> apiInteractorProvider,
                              Provider<DatabaseInteractor> databaseInteractorProvider,
                              Provider<SessionState> sessionStateProvider,
                              Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.contextProvider = contextProvider;
  }

  public static EpisodeAudioRepoFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                            Provider<DatabaseInteractor> databaseInteractorProvider,
                                            Provider<SessionState> sessionStateProvider,
                                            Provider<CoroutineContextProvider> contextProvider) {
    return new EpisodeAudioRepoFactory(
      apiInteractorProvider, databaseInteractorProvider, sessionStateProvider, contextProvider
    );
  }

  @Override
  public EpisodeAudioRepo get() {
    // Each call returns a new EpisodeAudioRepo. Callers that want one shared instance must rely on
    // scoping outside this factory, since nothing here caches the result.
    return new EpisodeAudioRepo(
      apiInteractorProvider.get(),
      databaseInteractorProvider.get(),
      sessionStateProvider.get(),
      contextProvider.get()
    );
  }
}
