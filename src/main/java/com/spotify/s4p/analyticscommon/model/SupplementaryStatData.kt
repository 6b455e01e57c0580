/*
 * Carries an optional list of single-value stats and an optional error, both defaulting to null.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplementaryStatData(
  @Json(name = "data") val data: List<SingleValueStat>? = null,
  @Json(name = "error") val error: AnalyticsError? = null
)
