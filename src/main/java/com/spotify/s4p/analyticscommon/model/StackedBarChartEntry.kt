/*
 * Models one stacked bar segment as a fraction, a title and a color, all required when parsed.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StackedBarChartEntry (
    @Json(name = "fraction") val fraction: Double,
    @Json(name = "title") val title: String,
    @Json(name = "color") val color: ExtractColor
)
