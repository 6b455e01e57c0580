/*
 * Dagger factory that builds an AnalyticsRepo from an API interactor, the session state and a
 * coroutine context provider. The constructor and create only store the three providers, and
 * nothing is resolved until get(). Each get() call asks every provider once and passes the results
 * in that order.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepoFactory implements Factory<AnalyticsRepo> {
  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<SessionState> sessionStateProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public AnalyticsRepoFactory(Provider<ApiInteractor> apiInteractorProvider,
                            Provider<SessionState> sessionStateProvider,
                            Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsRepoFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                            Provider<SessionState> sessionStateProvider,
                                            Provider<CoroutineContextProvider> contextProvider) {
    return new AnalyticsRepoFactory(apiInteractorProvider, sessionStateProvider, contextProvider);
  }

  @Override
  public AnalyticsRepo get() {
    // Each call returns a new AnalyticsRepo, because nothing here caches the result. Whether the
    // three dependencies are shared between calls depends on how each Provider is scoped.
    return new AnalyticsRepo(
      apiInteractorProvider.get(), sessionStateProvider.get(), contextProvider.get()
    );
  }
}
