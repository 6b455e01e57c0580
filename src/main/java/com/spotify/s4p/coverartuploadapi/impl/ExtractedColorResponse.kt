/*
 * Moshi model holding optional light and dark hex color strings under same-named JSON keys.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtractedColorResponse(
  @Json(name = "hexColorLight") val hexColorLight: String?,
  @Json(name = "hexColorDark") val hexColorDark: String?,
)
