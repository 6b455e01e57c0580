/*
 * Models an analytics error whose code and info are both optional and default to null.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsError(
    @Json(name = "code") val code: String? = null,
    @Json(name = "info") val info: Info? = null
)
