/*
 * A required pair of colour strings, for light and dark.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtractColor(
    @Json(name = "light") val light: String,
    @Json(name = "dark") val dark: String
)
