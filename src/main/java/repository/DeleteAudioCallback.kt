package repository

import anchor.api.model.Episode
import anchor.api.model.EpisodeAudio
import anchor.api.util.NetworkResponse
import anchor.persistence.RealmManager
import anchor.repositories.EpisodeAudioRepo

/**
 * The answer to removing [episodeAudio] from [episode]: on success the stored episode drops the
 * segment too; [callback] gets the answer either way.
 */
class DeleteAudioCallback(
    private val episodeAudioRepo: EpisodeAudioRepo,
    private val callback: (NetworkResponse<*>) -> Unit,
    private val episode: Episode,
    private val episodeAudio: EpisodeAudio,
) : (NetworkResponse<*>) -> Unit {
    override fun invoke(response: NetworkResponse<*>) {
        if (response is NetworkResponse.Success<*> && episode.isManaged) {
            RealmManager.executeTransaction { episode.episodeAudios?.remove(episodeAudio) }
        }
        callback(response)
    }
}
