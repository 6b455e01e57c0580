/*
 * Pairs an episode URI with revert details; the JSON keys differ from the Kotlin property names.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeRevertUpdateRequest(
  @Json(name = "episode_uri") val episodeUri: String,
  @Json(name = "update_episode_input") val episodeDetails: EpisodeRevertBody,
)
