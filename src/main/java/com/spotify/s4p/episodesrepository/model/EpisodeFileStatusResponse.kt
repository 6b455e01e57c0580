package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Podcast defaults to null, so a response without the podcast key still builds.
 */
@JsonClass(generateAdapter = true)
data class EpisodeFileStatusResponse(
    @JsonName(name = "episode")
    val episode: Episode,
    @JsonName(name = "podcast")
    val podcast: PodcastResponse? = null
)
