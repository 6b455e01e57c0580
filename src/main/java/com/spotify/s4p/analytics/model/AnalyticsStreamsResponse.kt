/*
 * Wraps optional streams data and an optional error, each null when the JSON omits it.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsStreamsResponse(
    @Json(name = "data") val data: StreamsDataWrapper? = null,
    @Json(name = "error") val error: AnalyticsError? = null,
)
