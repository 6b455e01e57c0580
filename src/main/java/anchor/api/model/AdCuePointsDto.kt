/*
 * Moshi-mapped form of an ad cue point, with the same six fields as AdCuePoints; every field is
 * nullable and defaults to null when its key is absent.
 */
package anchor.api.model

import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdCuePointsDto(
        @Json(name = "adCount") val adCount: Int? = null,
        @Json(name = "created") val created: String? = null,
        @Json(name = "createdUnixTimestamp") val createdUnixTimestamp: Int? = null,
        @Json(name = "episodeStreamingAdCuePointId") val episodeStreamingAdCuePointId: Int? = null,
        @Json(name = "placementType") val placementType: String? = null,
        @Json(name = "startTime") val startTime: Int? = null) : Dto
