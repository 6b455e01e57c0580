/*
 * Holds a cover art URL and three colour strings; every field is required and non-null when read
 * from JSON.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CoverArtResponse(
  @Json(name = "url") val url: String,
  @Json(name = "hexColorLight") val hexColorLight: String,
  @Json(name = "hexColorDark") val hexColorDark: String,
  @Json(name = "hexColorProminent") val hexColorProminent: String,
)
