/*
 * Carries a data payload, an error, or both; each falls back to null when not given.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SingleValueStat(
  @Json(name = "data")
  public val `data`: SingleValueStatData? = null,
  @Json(name = "error")
  public val error: AnalyticsError? = null,
)
