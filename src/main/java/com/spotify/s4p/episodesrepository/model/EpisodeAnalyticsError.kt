package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both fields are optional, so an empty object gives null code and null info.
 */
@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsError(
    @JsonName(name = "code") val code: String? = null,
    @JsonName(name = "info") val info: Info? = null
)
