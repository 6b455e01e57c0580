/*
 * Dagger factory that builds a PodcastCategoryRepo, the type it is declared to produce, from an
 * API interactor and a coroutine context provider. Both providers are stored at construction, and
 * each is resolved once inside every get() call.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiContextBuilderFactory implements Factory<PodcastCategoryRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public ApiContextBuilderFactory(Provider<ApiInteractor> apiInteractorProvider,
                                  Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.contextProvider = contextProvider;
  }

  public static ApiContextBuilderFactory create(Provider<ApiInteractor> apiProvider,
                                                Provider<CoroutineContextProvider> contextProvider) {
    return new ApiContextBuilderFactory(apiProvider, contextProvider);
  }

  @Override
  public PodcastCategoryRepo get() {
    // The API interactor comes before the context provider, as the PodcastCategoryRepo constructor
    // takes them.
    return new PodcastCategoryRepo(
            apiInteractorProvider.get(), contextProvider.get()
    );
  }
}
