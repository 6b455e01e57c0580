/*
 * Wraps bar chart data or an analytics error, each optional and null when absent.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarChart(
    @Json(name = "data") val `data`: BarChartData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
