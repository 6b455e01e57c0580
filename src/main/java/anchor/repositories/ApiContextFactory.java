/*
 * Dagger factory that builds a SlugAvailabilityRepo from an API interactor and a coroutine context
 * provider, the same two inputs the PodcastCategoryRepo factory uses. create is a static shortcut
 * for the constructor. get() resolves both providers on each call and returns a new repo.
 */
package anchor.repositories;

import anchor.api.util.ApiInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiContextFactory implements Factory<SlugAvailabilityRepo> {

  private final Provider<ApiInteractor> apiInteractorProvider;
  private final Provider<CoroutineContextProvider> contextProvider;

  public ApiContextFactory(Provider<ApiInteractor> apiInteractorProvider,
                           Provider<CoroutineContextProvider> contextProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.contextProvider = contextProvider;
  }

  public static ApiContextFactory create(Provider<ApiInteractor> apiInteractorProvider,
                                         Provider<CoroutineContextProvider> contextProvider) {
    return new ApiContextFactory(apiInteractorProvider, contextProvider);
  }

  @Override
  public SlugAvailabilityRepo get() {
    // Each call yields a distinct SlugAvailabilityRepo.
    return new SlugAvailabilityRepo(
      apiInteractorProvider.get(), contextProvider.get()
    );
  }
}
