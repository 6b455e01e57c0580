/*
 * Builds GetSpotifyAccountStateUseCaseImpl for Dagger from three providers: a SpotifyRepository, a
 * Session and a CoroutineContextProvider. The constructor only stores them, and get() resolves all
 * three and creates a new use case each time it is called.
 */
package anchor.view.myprofile.money.common;

import anchor.repositories.CoroutineContextProvider;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SpotifyRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSpotifyAccountStateUseCaseImpl_Factory implements Factory<GetSpotifyAccountStateUseCaseImpl> {
  public final Provider<SpotifyRepository> accountRepository;

  public final Provider<Session> settingsStore;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetSpotifyAccountStateUseCaseImpl_Factory(Provider<SpotifyRepository> accountRepository,
      Provider<Session> settingsStore,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.accountRepository = accountRepository;
    this.settingsStore = settingsStore;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetSpotifyAccountStateUseCaseImpl get() {
    // Providers are resolved left to right, starting with the account repository. If a provider
    // throws on get(), construction stops before the later providers are queried.
    return new GetSpotifyAccountStateUseCaseImpl(accountRepository.get(), settingsStore.get(), coroutineContextProvider.get());
  }
}
