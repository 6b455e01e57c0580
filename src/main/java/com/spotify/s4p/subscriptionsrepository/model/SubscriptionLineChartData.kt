/*
 * Line-chart payload made of a type string, a list of Series and a default date range read from
 * "default_date_range"; all three are required.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SubscriptionLineChartData(
  @Json(name = "type")
  public val type: String,
  @Json(name = "series")
  public val series: List<Series>,
  @Json(name = "default_date_range")
  public val defaultDateRange: String,
)
