package anchor.view.home.milestones;

import session.Session;

import dagger.internal.Factory;

import repository.AnalyticsRepository;

import javax.inject.Provider;

public final class MilestonesViewModel_Factory implements Factory {
    public final Provider<Session> storeProvider;
    public final Provider<AnalyticsRepository> sessionProvider;

    public MilestonesViewModel_Factory(Provider<Session> storeProvider,
            Provider<AnalyticsRepository> sessionProvider) {
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Builds a new view model on each call, taking the current value from each provider in
     * constructor order.
     */
    @Override
    public Object get() {
        return new MilestonesViewModel(storeProvider.get(), sessionProvider.get());
    }
}
