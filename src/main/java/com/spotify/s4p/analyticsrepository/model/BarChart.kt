package com.spotify.s4p.analyticsrepository.model

import p.Json
import p.JsonClass

/**
 * Data and error both default to null, so either may be missing.
 */
@JsonClass(generateAdapter = true)
data class BarChart(
    @Json(name = "data") val data: BarChartData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
