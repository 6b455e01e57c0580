/*
 * Holds either a stacked-bar-chart payload or an error; each is null when its key is absent.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StackedBarChart(
    @Json(name = "data") val data: StackedBarChartData? = null,
    @Json(name = "error") val error: AnalyticsError? = null,
)
