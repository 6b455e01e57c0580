/*
 * Carries a tabs analytics reply as optional data and an optional error, both null by default.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsTabsResponse(
    @Json(name = "data") val `data`: TabsData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
