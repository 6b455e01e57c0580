/*
 * Request body naming one episode to delete, read and written as episode_uri.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDeleteRequest(
    @Json(name = "episode_uri")
    val episodeUri: String,
)
