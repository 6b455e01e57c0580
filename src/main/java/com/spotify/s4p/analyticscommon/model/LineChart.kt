/*
 * Wrapper holding line chart data or an AnalyticsError; both are optional and default to null.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LineChart(
    @Json(name = "data") val data: LineChartData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
