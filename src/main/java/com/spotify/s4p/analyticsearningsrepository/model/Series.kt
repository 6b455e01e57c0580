/*
 * Pairs a date_range string with its list of series entries; both JSON keys are required.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Series(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "data") val data: List<SeriesEntry>
)
