/*
 * Line-chart response wrapper whose chart data is required, while the accompanying error is
 * optional and defaults to null.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SubscriptionLineChart(
  @Json(name = "data")
  public val data: SubscriptionLineChartData,
  @Json(name = "error")
  public val error: SubsAnalyticsError? = null,
)
