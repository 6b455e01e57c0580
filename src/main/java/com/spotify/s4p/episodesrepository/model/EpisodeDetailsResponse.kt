/*
 * Episode detail reply that holds an EpisodeResponse and its PodcastResponse, both required in the
 * JSON.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDetailsResponse(
    @Json(name = "episode")
    val episode: EpisodeResponse,
    @Json(name = "podcast")
    val podcast: PodcastResponse,
)
