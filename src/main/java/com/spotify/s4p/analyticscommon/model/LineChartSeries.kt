package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * dateRange has no default. data defaults to an empty list rather than null.
 */
@eu7(generateAdapter = true)
data class LineChartSeries(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "data") val data: List<LineChartSeriesData> = emptyList()
)
