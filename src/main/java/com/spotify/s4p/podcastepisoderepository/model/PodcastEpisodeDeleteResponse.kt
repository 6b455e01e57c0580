/*
 * Response body holding one success flag, read from the JSON key success.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastEpisodeDeleteResponse(
  @Json(name = "success") val success: Boolean
)
