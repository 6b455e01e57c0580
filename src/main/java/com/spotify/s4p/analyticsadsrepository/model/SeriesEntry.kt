/*
 * Describes one typed series: its points, a long aggregate, and an optional point interval that
 * defaults to null when the JSON lacks it.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SeriesEntry(
    @Json(name = "type")
    val type: String,

    @Json(name = "points")
    val points: List<Points>,

    @Json(name = "point_time_interval")
    val pointTimeInterval: String? = null,

    @Json(name = "aggregate")
    val aggregate: Long
)
