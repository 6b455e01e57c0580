/*
 * The top-level analytics reply: "data" fills episodeAnalytics and "error" fills error, and each
 * is null when missing.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsResponse(
    @Json(name = "data") val episodeAnalytics: EpisodeAnalyticsData? = null,
    @Json(name = "error") val error: EpisodeAnalyticsError? = null
)
