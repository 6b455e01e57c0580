/*
 * Pairs optional data with an optional error; each is null when its key is absent.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KpiStatLineChart(
        @Json(name = "data") val `data`: KpiStatLineChartData? = null,
        @Json(name = "error") val error: AnalyticsError? = null
)
