package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * "data" maps to episodeAnalytics. A reply may carry data, error, both or neither.
 */
@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsResponse(
    @JsonName(name = "data") val episodeAnalytics: EpisodeAnalyticsData? = null,
    @JsonName(name = "error") val error: EpisodeAnalyticsError? = null
)
