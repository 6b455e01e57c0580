/*
 * Plays-by-location payload: a required type string and a required, non-nullable list of series.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaysByLocationResponseData(
    @Json(name = "type") val type: String,
    @Json(name = "series") val series: List<Series>,
)
