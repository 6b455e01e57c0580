/*
 * Sends a user's ad cue points; the list is nullable but defaults to empty.
 */
package anchor.api

import anchor.api.model.AdCuePoints

data class EpisodeAdCuePointsRequest(
    val userId: Int,
    val episodeStreamingAdCuePoints: List<AdCuePoints>? = emptyList()
)
