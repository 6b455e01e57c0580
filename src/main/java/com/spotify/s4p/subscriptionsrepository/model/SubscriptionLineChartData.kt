package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * JSON key "default_date_range" maps to defaultDateRange; no field has a default.
 */
@eu7(generateAdapter = true)
public data class SubscriptionLineChartData(
  @xt7(name = "type")
  public val type: String,
  @xt7(name = "series")
  public val series: List<Series>,
  @xt7(name = "default_date_range")
  public val defaultDateRange: String,
)
