/*
 * Holds a cover image URL and three hex colour strings. Each field defaults to an empty string
 * when it is absent from the JSON.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverArt(
  @Json(name = "url") val url: String = "",
  @Json(name = "hexColorLight") val hexColorLight: String = "",
  @Json(name = "hexColorDark") val hexColorDark: String = "",
  @Json(name = "hexColorProminent") val hexColorProminent: String = ""
)
