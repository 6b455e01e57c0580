/*
 * Describes one chart: its type string, its list of series, and the date range it shows by
 * default.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsChart(
    @Json(name = "type")
    val type: String,
    @Json(name = "series")
    val series: List<Series>,
    @Json(name = "default_date_range")
    val defaultDateRange: String
)
