/*
 * Describes one series by a required type, its points, empty when absent, and an optional point
 * time interval.
 */
package com.spotify.s4p.analyticsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineChartSeriesData(
    @Json(name = "type") val type: String,
    @Json(name = "points") val points: List<Point> = emptyList(),
    @Json(name = "point_time_interval") val pointTimeInterval: String? = null
)
