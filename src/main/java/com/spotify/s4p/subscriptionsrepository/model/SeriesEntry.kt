/*
 * Series entry with required type and points, plus optional color and point_time_interval strings
 * that default to null.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SeriesEntry(
    @Json(name = "type") val type: String,
    @Json(name = "color") val color: String? = null,
    @Json(name = "points") val points: List<Points>,
    @Json(name = "point_time_interval") val pointTimeInterval: String? = null
)
