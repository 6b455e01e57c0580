/*
 * Clip performance response read from JSON: optional data and optional error, both null by
 * default.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClipPerformance(
    @Json(name = "data")
    val data: ClipPerformanceData? = null,
    @Json(name = "error")
    val error: AnalyticsError? = null
)
