/*
 * Dagger factory that builds a DiscoverRepo from the API interactor, the SessionState, the
 * DatabaseInteractor that wraps Realm transactions and a coroutine context provider. It holds the
 * four providers without resolving them. Each get() reads all four afresh, so the returned repo
 * sees whatever instances the providers hand out at that moment, not ones fixed when the factory
 * was created.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepoFactory implements Factory<DiscoverRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<SessionState> sessionStateProvider;
  private final Provider<DatabaseInteractor> databaseInteractorProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public DiscoverRepoFactory(Provider<ApiInteractor> apiInteractorProvider,
                                     Provider<SessionState> sessionStateProvider,
                                     Provider<DatabaseInteractor> databaseInteractorProvider,
                                     Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.contextProvider = contextProvider;
  }

  public static DiscoverRepoFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                                   Provider<SessionState> sessionStateProvider,
                                                   Provider<DatabaseInteractor> databaseInteractorProvider,
                                                   Provider<CoroutineContextProvider> contextProvider) {
    return new DiscoverRepoFactory(
      apiInteractorProvider, sessionStateProvider, databaseInteractorProvider, contextProvider
    );
  }

  @Override
  public DiscoverRepo get() {
    // Arguments go API, session, database, context, the same order as AudioRepo and unlike the
    // episode and station repos. Swapping the two middle providers would not compile, because
    // their types differ.
    return new DiscoverRepo(
      apiInteractorProvider.get(),
      sessionStateProvider.get(),
      databaseInteractorProvider.get(),
      contextProvider.get()
    );
  }
}
