/*
 * Response envelope holding optional data and error objects, each null when its key is absent.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaysByLocationResponse(
    @Json(name = "data") val data: PlaysByLocationResponseData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
