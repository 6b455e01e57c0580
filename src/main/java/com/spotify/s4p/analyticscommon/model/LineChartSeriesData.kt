package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analytics.model.Point
import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Only type lacks a default. aggregate and pointTimeInterval default to null.
 */
@eu7(generateAdapter = true)
data class LineChartSeriesData(
    @xt7(name = "type") val type: String,
    @xt7(name = "points") val points: List<Point> = emptyList(),
    @xt7(name = "aggregate") val aggregate: Long? = null,
    @xt7(name = "point_time_interval") val pointTimeInterval: String? = null
)
