/*
 * Holds a pair of required color strings, read from the JSON keys "light" and "dark".
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtractColor(
  @Json(name="light")
  val light: String,
  @Json(name="dark")
  val dark: String
)
