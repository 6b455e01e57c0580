/*
 * Holds an optional stacked bar chart payload and an optional error, each defaulting to null.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class StackedBarChart(
    @Json(name = "data") val data: StackedBarChartData? = null,
    @Json(name = "error") val error: AnalyticsError? = null,
)
