/*
 * Holds a date range string and its list of series entries, both required in JSON.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Series(
    @Json(name = "date_range")
    val dateRange: String,

    @Json(name = "data")
    val data: List<SeriesEntry>
)
