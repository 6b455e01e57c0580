package com.spotify.s4p.analyticscommon.model

import app.core.Json
import app.core.JsonClass

/**
 * Both colors are required and have no defaults, so a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ExtractColor(
  @Json(name="light")
  val light: String,
  @Json(name="dark")
  val dark: String
)
