package anchor.repositories

import anchor.api.EpisodeApi
import anchor.api.model.AdCuePoints
import anchor.api.model.AdType
import anchor.api.model.Episode
import anchor.api.model.EpisodeAudio
import anchor.api.model.episodes.ReorderAudiosInEpisodeRequest
import anchor.api.model.episodes.ReorderAudiosInEpisodeResponse
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.di.SessionState
import anchor.persistence.DatabaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.SponsorshipsRepository
import session.Session

/**
 * The audio segments of an episode, changed through the episode API (written from its factory and
 * callers): the segments the episode keeps, in their order, are sent as its new order. Its
 * sponsorship ad slots are ad cue points; the episode's own cue points are kept.
 */
class EpisodeAudioRepo(
    apiInteractor: ApiInteractor,
    private val databaseInteractor: DatabaseInteractor,
    val session: SessionState,
    coroutineContextProvider: CoroutineContextProvider
) : Repository(coroutineContextProvider) {

    val api: EpisodeApi = apiInteractor.getApi(EpisodeApi::class.java)

    private val sponsorshipsRepo = SponsorshipsRepository(apiInteractor, Session())

    /** Sends [segments] as the episode's audios in this order; [callback] gets the answer on the main thread. */
    fun reorderEpisodeAudios(
        episode: Episode,
        segments: List<EpisodeAudio>,
        callback: (NetworkResponse<ReorderAudiosInEpisodeResponse>) -> Unit
    ) {
        val episodeId = episode.episodeId ?: return
        val request = ReorderAudiosInEpisodeRequest(session.userId(), segments.mapNotNull { it.audioId }.joinToString(","))
        CoroutineScope(coroutineContextProvider.main).launch {
            callback(await(api.reorderAudiosInEpisode(episodeId, request)))
        }
    }

    /** The episode keeps only [episodeAudios] (a removed segment is left out of the order). */
    fun updateAudios(
        episode: Episode,
        episodeAudios: List<EpisodeAudio>,
        callback: (NetworkResponse<ReorderAudiosInEpisodeResponse>) -> Unit
    ) = reorderEpisodeAudios(episode, episodeAudios, callback)

    /**
     * Adds one pre-roll ad slot (a cue point at the start) to [episode]; [callback] gets the
     * server's answer on the main thread. An episode without an id is not sent.
     */
    fun addSponsoredSegment(episode: Episode, callback: (NetworkResponse<Any>) -> Unit) {
        val episodeId = episode.episodeId ?: return
        val cuePoints = episode.adCuePoints.orEmpty().toMutableList()
        cuePoints += AdCuePoints(startTime = 0, placementType = AdType.PREROLL.type, adCount = 1)
        CoroutineScope(coroutineContextProvider.main).launch {
            callback(sponsorshipsRepo.putCuePoints(episodeId, cuePoints))
        }
    }

    /** The same ad slot; [onDone] runs once the server answered, whatever the answer (an episode without an id only runs it). */
    fun addAdSlot(episode: Episode, onDone: () -> Unit) {
        if (episode.episodeId == null) return onDone()
        addSponsoredSegment(episode) { onDone() }
    }
}
