package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * KPI statistic with its line chart data, or an error.
 */
@JsonClass(generateAdapter = true)
data class KpiStatLineChart(
    @Json(name = "data")
  val data: KpiStatLineChartData? = null,
    @Json(name = "error")
  val error: AnalyticsError? = null
)
