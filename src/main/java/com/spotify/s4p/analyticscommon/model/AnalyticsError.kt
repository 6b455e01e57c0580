/*
 * Error payload with an optional code string and an optional Info, both defaulting to null.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsError(
  @Json(name = "code") val code: String? = null,
  @Json(name = "info") val info: Info? = null
)
