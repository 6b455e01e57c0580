package com.spotify.s4p.episodesrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Both fields are optional, so an empty object gives null code and null info.
 */
@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsError(
    @JsonName(name = "code") val code: String? = null,
    @JsonName(name = "info") val info: Info? = null
)
