/*
 * KPI line chart payload in which line_chart, type and value are required, while is_nrt is
 * nullable but has no default.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.LineChart

import com.squareup.moshi.Json as ek7
import com.squareup.moshi.JsonClass as rk7

@rk7(generateAdapter = true)
data class KpiStatLineChartData(
    @ek7(name = "line_chart") val lineChart: LineChart,
    @ek7(name = "is_nrt") val isNrt: Boolean?,
    @ek7(name = "type") val type: String,
    @ek7(name = "value") val value: String
)
