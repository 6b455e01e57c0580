/*
 * Sets the episodeAudioRepo field of an EpisodeDetailAdapter, either from a Dagger Provider
 * through injectMembers or by calling the static injectRepository directly with a repo already in
 * hand.
 */
package anchor.view.episodes;

import anchor.repositories.EpisodeAudioRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EpisodeDetailAdapter_MembersInjector implements MembersInjector<EpisodeDetailAdapter> {
    private final Provider<EpisodeAudioRepo> episodeAudioRepoProvider;

    public EpisodeDetailAdapter_MembersInjector(Provider<EpisodeAudioRepo> episodeAudioRepoProvider) {
        this.episodeAudioRepoProvider = episodeAudioRepoProvider;
    }

    @Override
    public void injectMembers(EpisodeDetailAdapter instance) {
        // Asks the provider for a repo on every call of injectMembers and passes it on to the
        // static setter.
        injectRepository(instance, episodeAudioRepoProvider.get());
    }

    public static void injectRepository(EpisodeDetailAdapter instance, EpisodeAudioRepo episodeAudioRepo) {
        instance.episodeAudioRepo = episodeAudioRepo;
    }
}
