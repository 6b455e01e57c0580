/*
 * Response reporting whether an episode update succeeded; the flag is required.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeUpdateResponse(
  @Json(name = "success") val success: Boolean,
)
