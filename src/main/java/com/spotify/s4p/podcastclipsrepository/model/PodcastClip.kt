/*
 * Describes one clip: Double duration and publishedDate, an ItemStatus, thumbnail and clipUri
 * strings, and optional episode metadata that defaults to null when absent.
 */
package com.spotify.s4p.podcastclipsrepository.model

import app.core.ItemStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PodcastClip(
        @Json(name = "duration") val duration: Double,
        @Json(name = "publishedDate") val publishedDate: Double,
        @Json(name = "status") val status: ItemStatus,
        @Json(name = "thumbnail") val thumbnail: String,
        @Json(name = "episode") val episode: EpisodeMetadata? = null,
        @Json(name = "clipUri") val clipUri: String
)
