/*
 * Request pairing a userId with ad cue points; an omitted list becomes empty, though null is
 * allowed.
 */
package anchor.api.model.sponsorships

import anchor.api.model.AdCuePoints
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeAdCuePointsRequest(
  @Json(name = "userId") val userId: Int,
  @Json(name = "episodeStreamingAdCuePoints") val episodeStreamingAdCuePoints: List<AdCuePoints>? =
      emptyList()
)
