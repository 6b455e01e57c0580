package anchor.view.episodes;

import anchor.repositories.EpisodeAudioRepo;

import dagger.MembersInjector;

public final class EpisodeDetailAdapter_MembersInjector implements MembersInjector<EpisodeDetailAdapter> {

    /**
     * Writes the adapter's field directly, so that field must not be private.
     */
    public static void injectRepository(EpisodeDetailAdapter instance, EpisodeAudioRepo episodeAudioRepo) {
        instance.episodeAudioRepo = episodeAudioRepo;
    }
}
