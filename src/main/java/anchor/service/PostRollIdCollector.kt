/*
 * Predicate with a side effect that keeps post-roll entries and entries with a null id and adds
 * their ids to the set. A null id is added as null. Every other entry is rejected and left out of
 * the set.
 */
package anchor.service

import anchor.api.model.EpisodeAudio

class PostRollIdCollector(val postRollIds: HashSet<Int?>) : Function1<EpisodeAudio, Boolean> {
    override fun invoke(episodeAudio: EpisodeAudio): Boolean {
        if (episodeAudio.audioId != null && !episodeAudio.isAdPlacementPostRoll) {
            return false
        }
        postRollIds.add(episodeAudio.audioId)
        return true
    }

}
