/*
 * Line-chart payload: a required type string, plus series, a date-range name defaulting to "week"
 * and optional supplementary stats, mapped from snake_case JSON keys.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineChartData(
    @Json(name = "series") val series: List<LineChartSeries> = emptyList(),
    @Json(name = "type") val type: String,
    @Json(name = "default_date_range") val defaultDateRange: String = "week",
    @Json(name = "supplementary_stats") val supplementaryStats: List<SupplementaryStats>? = null,
)
