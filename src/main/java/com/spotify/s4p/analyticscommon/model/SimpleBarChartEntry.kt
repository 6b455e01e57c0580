/*
 * Holds one bar-chart entry, made of a percent, a title and a value, for the Moshi-generated
 * adapter.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SimpleBarChartEntry(
  @Json(name = "percent")
  public val percent: Double,
  @Json(name = "title")
  public val title: String,
  @Json(name = "value")
  public val value: Double,
)
