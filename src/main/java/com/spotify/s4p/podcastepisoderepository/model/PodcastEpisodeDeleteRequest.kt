/*
 * Request body that names one episode by URI under the key episode_uri.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastEpisodeDeleteRequest(
  @Json(name = "episode_uri") val episodeUri: String
)
