/*
 * Dagger factory that builds a new MilestonesViewModel on every get, calling the session provider
 * and the analytics repository provider each time.
 */
package anchor.view.home.milestones;

import session.Session;

import dagger.internal.Factory;

import repository.AnalyticsRepository;

import javax.inject.Provider;

public final class MilestonesViewModel_Factory implements Factory {
    public final Provider<Session> sessionProvider;
    public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    public MilestonesViewModel_Factory(Provider<Session> sessionProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    @Override
    public Object get() {
        return new MilestonesViewModel(sessionProvider.get(), analyticsRepositoryProvider.get());
    }
}
