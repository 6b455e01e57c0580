package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * All three fields are required, so parsing fails if any is missing or null.
 */
@JsonClass(generateAdapter = true)
data class AdImpressionsChart(
    @JsonName("type")
    val type: String,
    @JsonName("series")
    val series: List<Series>,
    @JsonName("default_date_range")
    val defaultDateRange: String
)
