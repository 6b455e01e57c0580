package com.spotify.s4p.analyticsrepository.model

import p.ek7
import p.rk7

/**
 * Both fields default to null, so the constructor requires neither.
 */
@rk7(generateAdapter = true)
data class KpiStatLineChart(
    @ek7(name = "data") val data: KpiStatLineChartData? = null,
    @ek7(name = "error") val error: AnalyticsError? = null
)
