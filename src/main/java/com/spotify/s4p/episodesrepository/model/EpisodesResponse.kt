/*
 * Moshi model of one episodes page plus its podcast. Only nextPageToken may be null.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodesResponse(
    @Json(name = "episodes")
    val episodes: List<EpisodeResponse>,

    @Json(name = "nextPageToken")
    val nextPageToken: String?,

    @Json(name = "podcast")
    val podcast: PodcastResponse
)
