package com.spotify.s4p.podcastclipsrepository.model

import app.core.ItemStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Only episode has a default. Because clipUri comes after it, a caller omitting episode must pass
 * clipUri by name.
 */
@JsonClass(generateAdapter = true)
data class PodcastClip(
        @JsonName("duration") val duration: Double,
        @JsonName("publishedDate") val publishedDate: Double,
        @JsonName("status") val status: ItemStatus,
        @JsonName("thumbnail") val thumbnail: String,
        @JsonName("episode") val episode: EpisodeMetadata? = null,
        @JsonName("clipUri") val clipUri: String
)
