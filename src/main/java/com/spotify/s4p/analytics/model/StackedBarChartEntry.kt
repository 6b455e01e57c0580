/*
 * Holds a fraction, a title and an ExtractColor, mapped by Moshi to same-named JSON keys; none may
 * be null.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StackedBarChartEntry(
    @Json(name = "fraction") val fraction: Double,
    @Json(name = "title") val title: String,
    @Json(name = "color") val color: ExtractColor
)
