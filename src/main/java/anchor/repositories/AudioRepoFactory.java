/*
 * Dagger factory that builds an AudioRepo from the API interactor, the SessionState, the
 * DatabaseInteractor that wraps Realm transactions and a coroutine context provider. Construction
 * and create only record the providers. get() resolves each one per call and returns a new
 * AudioRepo.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioRepoFactory implements Factory<AudioRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<SessionState> sessionStateProvider;
  /**
   * This field is named dbProvider, but it supplies the same DatabaseInteractor type that the
   * other repo factories inject.
   */
  private final Provider<DatabaseInteractor> dbProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public AudioRepoFactory(Provider<ApiInteractor> apiInteractorProvider,
                              Provider<SessionState> sessionStateProvider,
                              Provider<DatabaseInteractor> dbProvider,
                              Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  public static AudioRepoFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                            Provider<SessionState> sessionStateProvider,
                                            Provider<DatabaseInteractor> dbProvider,
                                            Provider<CoroutineContextProvider> contextProvider) {
    return new AudioRepoFactory(
      apiInteractorProvider, sessionStateProvider, dbProvider, contextProvider
    );
  }

  @Override
  public AudioRepo get() {
    // Session state comes before the database interactor here, the reverse of UserRepo,
    // EpisodeRepo and StationRepo. The order follows AudioRepo's parameter list.
    return new AudioRepo(
      apiInteractorProvider.get(),
      sessionStateProvider.get(),
      dbProvider.get(),
      contextProvider.get()
    );
  }
}
