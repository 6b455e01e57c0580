/*
 * Describes one series: a type, its points and an aggregate display string, all required, plus an
 * optional point_time_interval that defaults to null.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesEntry(
    @Json(name = "type") val type: String,
    @Json(name = "points") val points: List<Points>,
    @Json(name = "point_time_interval") val pointTimeInterval: String? = null,
    @Json(name = "aggregateDisplayString") val aggregateDisplayString: String
)
