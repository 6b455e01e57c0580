/*
 * Request body carrying an optional published date as a number, defaulting to null.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeRevertBody(
  @Json(name = "published_date") val publishedDate: Double? = null,
)
