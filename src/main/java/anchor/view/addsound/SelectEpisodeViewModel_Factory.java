/*
 * Dagger factory that builds a new SelectEpisodeViewModel on each get call from an EpisodeRepo and
 * a SessionState supplied by the two stored providers.
 */
package anchor.view.addsound;

import anchor.di.SessionState;
import anchor.repositories.EpisodeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectEpisodeViewModel_Factory implements Factory<SelectEpisodeViewModel> {
    private final Provider<EpisodeRepo> episodeRepositoryProvider;
    /**
     * Despite its name, this provider supplies the SessionState, which is the view model's second
     * constructor argument.
     */
    private final Provider<SessionState> dispatcherProvider;

    public SelectEpisodeViewModel_Factory(Provider<EpisodeRepo> episodeRepositoryProvider, Provider<SessionState> dispatcherProvider) {
        this.episodeRepositoryProvider = episodeRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static SelectEpisodeViewModel_Factory create(Provider<EpisodeRepo> episodeRepositoryProvider, Provider<SessionState> dispatcherProvider) {
        return new SelectEpisodeViewModel_Factory(episodeRepositoryProvider, dispatcherProvider);
    }

    @Override
    public SelectEpisodeViewModel get() {
        // The repo provider is asked first and the session provider second, and no instance is
        // cached.
        return new SelectEpisodeViewModel(episodeRepositoryProvider.get(), dispatcherProvider.get());
    }
}
