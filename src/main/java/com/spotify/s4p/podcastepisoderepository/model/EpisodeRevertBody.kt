package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * published_date is a nullable Double that defaults to null, so an empty body is valid.
 */
@eu7(generateAdapter = true)
data class EpisodeRevertBody(
  @Json(name = "published_date") val publishedDate: Double? = null,
)
