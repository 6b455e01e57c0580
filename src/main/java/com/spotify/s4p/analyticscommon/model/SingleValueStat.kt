package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Both fields default to null, so either or both may be absent.
 */
@eu7(generateAdapter = true)
public data class SingleValueStat(
  @Json(name = "data")
  public val `data`: SingleValueStatData? = null,
  @Json(name = "error")
  public val error: AnalyticsError? = null,
)
