/*
 * Holds optional KPI line chart data and an optional analytics error from JSON, each defaulting to
 * null.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError

import com.squareup.moshi.Json as ek7
import com.squareup.moshi.JsonClass as rk7

@rk7(generateAdapter = true)
data class KpiStatLineChart(
    @ek7(name = "data") val data: KpiStatLineChartData? = null,
    @ek7(name = "error") val error: AnalyticsError? = null
)
