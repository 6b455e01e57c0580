package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass as gh7

/**
 * Both fields default to null, so either may be absent or null.
 */
@gh7(generateAdapter = true)
data class PlaysByLocationResponse(
    @Json(name = "data") val data: PlaysByLocationResponseData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
