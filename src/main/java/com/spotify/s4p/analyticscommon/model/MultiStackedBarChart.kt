/*
 * Bar chart model in which type is required, while items defaults to an empty list and error to
 * null when absent from JSON.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiStackedBarChart(
        @Json(name = "type") val type: String,
        @Json(name = "items") val items: List<MultiStackedBarChartEntry> = emptyList(),
        @Json(name = "error") val error: AnalyticsError? = null
)
