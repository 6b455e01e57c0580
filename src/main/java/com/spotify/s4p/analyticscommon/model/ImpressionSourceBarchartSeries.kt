/*
 * Holds a bar-chart series type and its stacked series, plus an optional info map from which start
 * and end dates are read.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionSourceBarchartSeries(
  @Json(name="type")
  val type: String,
  @Json(name="series")
  val series: List<MultiStackedBarChart>,
  @Json(name="info")
  val info: Map<String, String>? = emptyMap()
) {
  val startDate: String? = info?.get("start_date")
  val endDate: String? = info?.get("end_date")
}
