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
        @JsonName(name = "duration") val duration: Double,
        @JsonName(name = "publishedDate") val publishedDate: Double,
        @JsonName(name = "status") val status: ItemStatus,
        @JsonName(name = "thumbnail") val thumbnail: String,
        @JsonName(name = "episode") val episode: EpisodeMetadata? = null,
        @JsonName(name = "clipUri") val clipUri: String
)
