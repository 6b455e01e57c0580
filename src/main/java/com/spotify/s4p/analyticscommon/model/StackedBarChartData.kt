/*
 * Holds a stacked bar chart's type string and its entries, which default to an empty list.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StackedBarChartData(
    @Json(name = "type") val type: String,
    @Json(name = "items") val items: List<StackedBarChartEntry> = emptyList(),
)
