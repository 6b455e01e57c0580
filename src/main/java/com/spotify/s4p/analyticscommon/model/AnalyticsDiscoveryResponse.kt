/*
 * Wraps the discovery analytics result with optional DiscoveryData and an optional AnalyticsError,
 * both null by default.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsDiscoveryResponse(
  @Json(name = "data") val data: DiscoveryData? = null,
  @Json(name = "error") val error: AnalyticsError? = null
)
