/*
 * Describes a bar chart's entries, its required type string and optional date info.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarChartData(
    @Json(name = "items")
    val items: List<SimpleBarChartEntry> = emptyList(),
    @Json(name = "type")
    val type: String,
    @Json(name = "info")
    val info: BarChartInfo? = null
)
