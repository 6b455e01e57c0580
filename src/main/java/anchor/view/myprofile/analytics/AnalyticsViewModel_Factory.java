/*
 * Dagger factory that builds an AnalyticsViewModel from three providers: the analytics repository,
 * the user preferences and a resource context.
 */
package anchor.view.myprofile.analytics;

import dagger.internal.Factory;

import repository.AnalyticsRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

import resources.ResourceContext;

public final class AnalyticsViewModel_Factory implements Factory {
    public final Provider<AnalyticsRepository> repositoryProvider;

    public final Provider<UserPreferences> preferencesProvider;

    public final Provider<ResourceContext> resourceContextProvider;

    public AnalyticsViewModel_Factory(Provider<AnalyticsRepository> repositoryProvider, Provider<UserPreferences> preferencesProvider, Provider<ResourceContext> resourceContextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourceContextProvider = resourceContextProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new view model and asks every provider for a value in the order
        // repository, preferences, resource context; whether those values are shared depends on
        // how the providers are scoped.
        return new AnalyticsViewModel(repositoryProvider.get(), preferencesProvider.get(), resourceContextProvider.get());
    }
}
