/*
 * Builds a SignupRepo for Dagger on each get() call, pulling an ApiInteractor, UserPreferences and
 * CoroutineContextProvider from their providers.
 */
package anchor.view.splash;

import anchor.api.util.ApiInteractor;
import anchor.repositories.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

/**
 * Holds only providers, so nothing is resolved until get() runs; each call resolves the providers
 * again and returns a new repo.
 */
public final class SignupRepo_Factory implements Factory<SignupRepo> {
    public final Provider<ApiInteractor> apiInteractorProvider;
    public final Provider<UserPreferences> userPreferencesProvider;
    public final Provider<CoroutineContextProvider> contextProviderProvider;

    public SignupRepo_Factory(Provider<ApiInteractor> provider, Provider<UserPreferences> provider2, Provider<CoroutineContextProvider> provider3) {
        this.apiInteractorProvider = provider;
        this.userPreferencesProvider = provider2;
        this.contextProviderProvider = provider3;
    }

    @Override
    public SignupRepo get() {
        // Argument order must match SignupRepo's constructor: interactor, UserPreferences, then
        // context provider.
        return new SignupRepo(this.apiInteractorProvider.get(), this.userPreferencesProvider.get(), this.contextProviderProvider.get());
    }
}
