/*
 * A series: a required date_range string and a required list of SeriesEntry items.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Series(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "data") val data: List<SeriesEntry>
)
