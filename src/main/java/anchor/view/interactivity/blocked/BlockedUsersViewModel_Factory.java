/*
 * Supplies BlockedUsersViewModel instances for dependency injection. It stores providers for a
 * coroutine dispatcher, the Q&A repository and a coroutine context supplier. get() resolves all
 * three and passes them to a new view model.
 */
package anchor.view.interactivity.blocked;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.QaRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockedUsersViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<QaRepository> qaRepositoryProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public BlockedUsersViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<QaRepository> qaRepositoryProvider,
      Provider coroutineContextProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Values are fetched and passed in field order: dispatcher, repository, then context supplier.
    // As a result, the view model receives a dispatcher and a context provider from separate
    // bindings.
    return new BlockedUsersViewModel(coroutineDispatcherProvider.get(), qaRepositoryProvider.get(), coroutineContextProvider.get());
  }
}
