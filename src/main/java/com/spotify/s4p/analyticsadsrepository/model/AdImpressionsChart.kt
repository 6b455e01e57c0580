package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * All three fields are required, so parsing fails if any is missing or null.
 */
@JsonClass(generateAdapter = true)
data class AdImpressionsChart(
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "series")
    val series: List<Series>,
    @JsonName(name = "default_date_range")
    val defaultDateRange: String
)
