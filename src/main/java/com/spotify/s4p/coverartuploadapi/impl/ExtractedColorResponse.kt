package com.spotify.s4p.coverartuploadapi.impl

import app.core.Json
import app.core.JsonClass

/**
 * Both colors are optional; either may be absent or null in the response.
 */
@JsonClass(generateAdapter = true)
internal data class ExtractedColorResponse(
  @Json(name = "hexColorLight") val hexColorLight: String?,
  @Json(name = "hexColorDark") val hexColorDark: String?,
)
