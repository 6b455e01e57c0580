/*
 * Holds either bar chart data or an error; both are optional and default to null.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarChart(
    @Json(name = "data")
    val data: BarChartData? = null,
    @Json(name = "error")
    val error: AnalyticsError? = null
)
