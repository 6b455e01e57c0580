package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * All four fields are required. The adapter rejects a missing key or a null value.
 */
@eu7(generateAdapter = true)
data class CoverArtResponse(
  @Json(name = "url") val url: String,
  @Json(name = "hexColorLight") val hexColorLight: String,
  @Json(name = "hexColorDark") val hexColorDark: String,
  @Json(name = "hexColorProminent") val hexColorProminent: String,
)
