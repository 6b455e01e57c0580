/*
 * Update request that pairs an episode URI with its EpisodeUpdateBody, under episode_uri and
 * update_episode_input.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDetailsBody(
    @Json(name = "episode_uri")
    val spotifyEpisodeUri: String,
    @Json(name = "update_episode_input")
    val episodeDetails: EpisodeUpdateBody,
)
