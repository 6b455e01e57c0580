/*
 * Wrapper decoded from a response whose audience payload sits under the required data key.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsAudienceResponse(
    @Json(name = "data") val data: EpisodeAnalyticsAudienceResponseData
)
