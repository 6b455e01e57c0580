/*
 * One line chart series for a date range, holding its data entries; data defaults to an empty
 * list.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LineChartSeries(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "data") val data: List<LineChartSeriesData> = emptyList()
)
