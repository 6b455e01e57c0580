/*
 * Carries a streams analytics reply as optional data and an optional error, each null when its key
 * is missing.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsStreamsResponse(
    @Json(name = "data") val `data`: StreamsDataWrapper? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
