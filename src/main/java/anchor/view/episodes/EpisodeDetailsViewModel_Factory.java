/*
 * Builds EpisodeDetailsViewModel instances for Dagger, passing in the EpisodeRepo taken from the
 * stored provider.
 */
package anchor.view.episodes;

import anchor.repositories.EpisodeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeDetailsViewModel_Factory implements Factory<EpisodeDetailsViewModel> {

    private final Provider<EpisodeRepo> repository;

    public EpisodeDetailsViewModel_Factory(Provider<EpisodeRepo> repository) {
        this.repository = repository;
    }

    public static EpisodeDetailsViewModel_Factory create(Provider<EpisodeRepo> repository) {
        return new EpisodeDetailsViewModel_Factory(repository);
    }

    @Override
    public EpisodeDetailsViewModel get() {
        // Each call constructs a new view model and asks the provider for the repo at that moment;
        // this factory keeps no copy of it.
        return new EpisodeDetailsViewModel(repository.get());
    }
}
