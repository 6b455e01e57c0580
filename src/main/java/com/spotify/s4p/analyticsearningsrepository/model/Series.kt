package com.spotify.s4p.analyticsearningsrepository.model

import app.core.Json
import app.core.JsonClass

/**
 * The JSON key "date_range" maps to dateRange, and both keys are required.
 */
@JsonClass(generateAdapter = true)
data class Series(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "data") val data: List<SeriesEntry>
)
