/*
 * Dagger factory that builds a SponsorshipsRepo from the API interactor, the DatabaseInteractor
 * that wraps Realm transactions, the SessionState and a coroutine context provider. The four
 * providers are kept as given and only read inside get(), so none of the dependencies is built
 * when the factory is created. Each get() call passes them to the repo in API, database, session,
 * context order.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiDbVContextSyncFactory implements Factory<SponsorshipsRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<DatabaseInteractor> databaseInteractorProvider;
  /**
   * Yields the SessionState that becomes the repo's third argument.
   */
  private final Provider<SessionState> appDependenciesProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public ApiDbVContextSyncFactory(Provider<ApiInteractor> apiInteractorProvider,
                                  Provider<DatabaseInteractor> databaseInteractorProvider,
                                  Provider<SessionState> appDependenciesProvider,
                                  Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.appDependenciesProvider = appDependenciesProvider;
    this.contextProvider = contextProvider;
  }

  public static ApiDbVContextSyncFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                                Provider<DatabaseInteractor> databaseInteractorProvider,
                                                Provider<SessionState> appDependenciesProvider,
                                                Provider<CoroutineContextProvider> contextProvider) {
    // Static entry point equivalent to the constructor; both only store the providers.
    return new ApiDbVContextSyncFactory(
      apiInteractorProvider, databaseInteractorProvider, appDependenciesProvider, contextProvider
    );
  }

  @Override
  public SponsorshipsRepo get() {
    // Every get() resolves all four providers again and returns a distinct SponsorshipsRepo.
    // SponsorshipAutoPairerFactory relies on this through its own provider.
    return new SponsorshipsRepo(
      apiInteractorProvider.get(),
      databaseInteractorProvider.get(),
      appDependenciesProvider.get(),
      contextProvider.get()
    );
  }
}
