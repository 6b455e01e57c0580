/*
 * Moshi model for a chart: its type, its data series and its default date range, all required.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AdImpressionsChart(
    @Json(name = "type")
    val type: String,
    @Json(name = "series")
    val series: List<Series>,
    @Json(name = "default_date_range")
    val defaultDateRange: String
)
