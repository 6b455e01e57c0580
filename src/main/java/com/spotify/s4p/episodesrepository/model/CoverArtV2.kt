/*
 * Has the same four string fields, JSON names and empty-string defaults as CoverArt, but as a
 * separate type.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverArtV2(
  @Json(name = "url") val url: String = "",
  @Json(name = "hexColorLight") val hexColorLight: String = "",
  @Json(name = "hexColorDark") val hexColorDark: String = "",
  @Json(name = "hexColorProminent") val hexColorProminent: String = ""
)
