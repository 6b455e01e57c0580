package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * type has no default and must always be given. The other properties fall back to their defaults.
 */
@eu7(generateAdapter = true)
data class LineChartData(
    @xt7(name = "series") val series: List<LineChartSeries> = emptyList(),
    @xt7(name = "type") val type: String,
    @xt7(name = "default_date_range") val defaultDateRange: String = "week",
    @xt7(name = "supplementary_stats") val supplementaryStats: List<SupplementaryStats>? = null
)
