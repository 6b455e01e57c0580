package com.spotify.s4p.episodesrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * "data" maps to episodeAnalytics. A reply may carry data, error, both or neither.
 */
@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsResponse(
    @JsonName(name = "data") val episodeAnalytics: EpisodeAnalyticsData? = null,
    @JsonName(name = "error") val error: EpisodeAnalyticsError? = null
)
