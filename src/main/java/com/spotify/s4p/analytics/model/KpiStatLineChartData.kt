/*
 * Holds a required line chart, type and value, plus an is_nrt flag that may be null.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KpiStatLineChartData(
        @Json(name = "line_chart") val lineChart: LineChart,
        @Json(name = "is_nrt") val isNrt: Boolean?,
        @Json(name = "type") val type: String,
        @Json(name = "value") val value: String
)
