/*
 * Wraps optional chart data and an optional error, both defaulting to null when absent from JSON.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionSourceBarchart(
  @Json(name="data")
  val data: ImpressionSourceBarchartSeries? = null,
  @Json(name="error")
  val error: AnalyticsError? = null
)
