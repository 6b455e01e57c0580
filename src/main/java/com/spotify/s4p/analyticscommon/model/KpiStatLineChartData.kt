/*
 * Holds one KPI's line chart plus type and value strings, all required, and a nullable isNrt flag
 * with no default.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KpiStatLineChartData(
    @Json(name = "line_chart")
  val lineChart: LineChart,
    @Json(name = "is_nrt")
  val isNrt: Boolean?,
    @Json(name = "type")
  val type: String,
    @Json(name = "value")
  val value: String
)
