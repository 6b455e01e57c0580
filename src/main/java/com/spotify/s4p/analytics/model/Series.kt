/*
 * Named group of entries: a required type label and a required list of SeriesEntry items.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Series(
    @Json(name = "type") val type: String,
    @Json(name = "items") val items: List<SeriesEntry>,
)
