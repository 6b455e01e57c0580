/*
 * Chart payload: type is required, while a missing "items" key yields an empty list.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StackedBarChartData(
    @Json(name = "type") val type: String,
    @Json(name = "items") val items: List<StackedBarChartEntry> = emptyList(),
)
