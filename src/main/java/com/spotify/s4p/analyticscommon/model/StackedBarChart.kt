package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both fields default to null, so an empty object is valid.
 */
@JsonClass(generateAdapter = true)
data class StackedBarChart(
    @JsonName(name = "data") val data: StackedBarChartData? = null,
    @JsonName(name = "error") val error: AnalyticsError? = null,
)
