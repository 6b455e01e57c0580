/*
 * One chart series: a required date_range string and its data entries, empty when the key is
 * absent.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineChartSeries(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "data") val data: List<LineChartSeriesData> = emptyList()
)
