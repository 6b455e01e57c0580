/*
 * One typed set of Point values with an optional aggregate and an optional point time interval;
 * points defaults to empty.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analytics.model.Point
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LineChartSeriesData(
    @Json(name = "type") val type: String,
    @Json(name = "points") val points: List<Point> = emptyList(),
    @Json(name = "aggregate") val aggregate: Long? = null,
    @Json(name = "point_time_interval") val pointTimeInterval: String? = null
)
