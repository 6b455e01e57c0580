/*
 * One series entry: a required type, its points (empty by default), and an optional aggregate
 * number and point_time_interval string.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineChartSeriesData(
    @Json(name = "type") val type: String,
    @Json(name = "points") val points: List<Point> = emptyList(),
    @Json(name = "aggregate") val aggregate: Long? = null,
    @Json(name = "point_time_interval") val pointTimeInterval: String? = null
)
