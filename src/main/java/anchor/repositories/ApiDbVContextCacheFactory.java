/*
 * Dagger factory that builds a UserRepo from four dependencies: the API interactor, the
 * DatabaseInteractor that wraps Realm transactions, the SessionState and a coroutine context
 * provider. The constructor and create only keep the providers, so building the factory triggers
 * no injection work. get() resolves all four in one pass and hands them over in constructor order.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiDbVContextCacheFactory implements Factory<UserRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<DatabaseInteractor> databaseInteractorProvider;
  /**
   * Supplies the SessionState that is passed to UserRepo as its third argument.
   */
  private final Provider<SessionState> appDependenciesProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public ApiDbVContextCacheFactory(Provider<ApiInteractor> apiInteractorProvider,
                                   Provider<DatabaseInteractor> databaseInteractorProvider,
                                   Provider<SessionState> appDependenciesProvider,
                                   Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.appDependenciesProvider = appDependenciesProvider;
    this.contextProvider = contextProvider;
  }

  public static ApiDbVContextCacheFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                                 Provider<DatabaseInteractor> databaseInteractorProvider,
                                                 Provider<SessionState> appDependenciesProvider,
                                                 Provider<CoroutineContextProvider> contextProvider) {
    return new ApiDbVContextCacheFactory(
      apiInteractorProvider, databaseInteractorProvider, appDependenciesProvider, contextProvider
    );
  }

  @Override
  public UserRepo get() {
    // The order here is API, database, session, context, which differs from AudioRepo and
    // DiscoverRepo; those take session before database. Keep it aligned with UserRepo's
    // constructor.
    return new UserRepo(
      apiInteractorProvider.get(),
      databaseInteractorProvider.get(),
      appDependenciesProvider.get(),
      contextProvider.get()
    );
  }
}
