/*
 * The error part of an analytics reply: an optional code string and Info detail, both null when
 * absent.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsError(
    @Json(name = "code") val code: String? = null,
    @Json(name = "info") val info: Info? = null
)
