/*
 * Holds one date range and its list of series data, which is empty when absent.
 */
package com.spotify.s4p.analyticsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineChartSeries(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "data") val data: List<LineChartSeriesData> = emptyList()
)
