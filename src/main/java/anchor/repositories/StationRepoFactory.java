/*
 * Dagger factory that builds a StationRepo from the API interactor, the DatabaseInteractor that
 * wraps Realm transactions, the SessionState and a coroutine context provider. The four providers
 * are captured unchanged. Each get() resolves them in declaration order and hands the results
 * straight to a new StationRepo, so repeated calls never return the same repo object.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationRepoFactory implements Factory<StationRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<DatabaseInteractor> databaseInteractorProvider;
  private final Provider<SessionState> sessionStateProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public StationRepoFactory(Provider<ApiInteractor> apiInteractorProvider,
                                   Provider<DatabaseInteractor> databaseInteractorProvider,
                                   Provider<SessionState> sessionStateProvider,
                                   Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.contextProvider = contextProvider;
  }

  public static StationRepoFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                                 Provider<DatabaseInteractor> databaseInteractorProvider,
                                                 Provider<SessionState> sessionStateProvider,
                                                 Provider<CoroutineContextProvider> contextProvider) {
    return new StationRepoFactory(
      apiInteractorProvider, databaseInteractorProvider, sessionStateProvider, contextProvider
    );
  }

  @Override
  public StationRepo get() {
    // The argument order API, database, session, context follows StationRepo's constructor.
    // Because the two interactor types are distinct, reordering the middle two would fail to
    // compile rather than pass the wrong dependency.
    return new StationRepo(
      apiInteractorProvider.get(),
      databaseInteractorProvider.get(),
      sessionStateProvider.get(),
      contextProvider.get()
    );
  }
}
