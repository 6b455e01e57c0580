/*
 * Podcast response model read by a generated Moshi adapter. Name and both booleans are required,
 * while coverArt, categories and commentsEnabled take their defaults when their keys are absent.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastResponse(
    @Json(name = "isPwEnabled") val isPwEnabled: Boolean,
    @Json(name = "hasAdFreePaidSubsActivated") val hasAdFreePaidSubsActivated: Boolean,
    @Json(name = "coverArt") val coverArt: CoverArt? = CoverArt(),
    @Json(name = "name") val name: String,
    @Json(name = "authorName") val authorName: String?,
    @Json(name = "categories") val categories: String? = "",
    @Json(name = "showPageUrl") val showPageUrl: String?,
    @Json(name = "commentsEnabled") val commentsEnabled: Boolean? = null
)
