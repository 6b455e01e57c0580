/*
 * Pairs a required episode with an optional podcast, null by default, for JSON mapping through
 * Moshi.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeFileStatusResponse(
    @Json(name = "episode")
    val episode: Episode,
    @Json(name = "podcast")
    val podcast: PodcastResponse? = null
)
