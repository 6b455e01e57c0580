/*
 * Dagger factory that holds seven providers and, on each get(), pulls one value from every
 * provider to build a new LegacyAnalyticsViewModel. Nothing is fetched at construction; the
 * providers are only queried inside get().
 */
package anchor.view.analytics;

import b.ActiveSession;

import dagger.internal.Factory;

import data.Repository;

import javax.inject.Provider;

import preferences.PreferenceKeys;

import repository.AnalyticsRepository;
import repository.UserRepository;

import resources.ResourceContext;

import anchor.persistence.UserStore;

public final class LegacyAnalyticsViewModel_Factory implements Factory {
    public final Provider<Repository> repositoryProvider;
    public final Provider<AnalyticsRepository> analyticsProvider;
    /**
     * Supplies the PreferenceKeys passed third to the view model; go by the type, not the field
     * name.
     */
    public final Provider<PreferenceKeys> sessionProvider;
    public final Provider<UserRepository> userProvider;
    /**
     * Supplies the ActiveSession passed fifth.
     */
    public final Provider<ActiveSession> settingsProvider;
    public final Provider<ResourceContext> dispatcherProvider;
    /**
     * Supplies the UserStore passed last.
     */
    public final Provider<UserStore> contextProvider;

    public LegacyAnalyticsViewModel_Factory(Provider<Repository> repositoryProvider, Provider<AnalyticsRepository> analyticsProvider, Provider<PreferenceKeys> sessionProvider, Provider<UserRepository> userProvider,
                                            Provider<ActiveSession> settingsProvider, Provider<ResourceContext> dispatcherProvider, Provider<UserStore> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Providers are queried in field order, which must match the LegacyAnalyticsViewModel
        // constructor parameters. No instance is cached, so each call returns a fresh view model.
        return new LegacyAnalyticsViewModel(repositoryProvider.get(), analyticsProvider.get(), sessionProvider.get(),
                userProvider.get(), settingsProvider.get(), dispatcherProvider.get(), contextProvider.get());
    }
}
