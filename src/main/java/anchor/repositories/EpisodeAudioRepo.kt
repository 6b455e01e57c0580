package anchor.repositories

import anchor.api.model.AdCuePoints
import anchor.api.model.AdType
import anchor.api.model.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.SponsorshipsRepository
import javax.inject.Inject

/**
 * An episode's sponsorship ad slots (written from SponsorshipAutoPairer's use). A slot is an ad cue
 * point; the episode's own cue points are kept.
 */
class EpisodeAudioRepo @Inject constructor(private val sponsorshipsRepo: SponsorshipsRepository) {

    /**
     * Adds one pre-roll ad slot (a cue point at the start) to [episode]; [onDone] runs on the main
     * thread once the server answered, whatever the answer. An episode without an id only runs
     * [onDone].
     */
    fun addAdSlot(episode: Episode, onDone: () -> Unit) {
        val episodeId = episode.episodeId ?: return onDone()
        val cuePoints = episode.adCuePoints.orEmpty().toMutableList()
        cuePoints += AdCuePoints(startTime = 0, placementType = AdType.PREROLL.type, adCount = 1)
        CoroutineScope(Dispatchers.Main).launch {
            sponsorshipsRepo.putCuePoints(episodeId, cuePoints)
            onDone()
        }
    }
}
