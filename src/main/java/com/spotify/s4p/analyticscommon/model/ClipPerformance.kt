package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Both fields default to null, so either key may be missing from the JSON.
 */
@eu7(generateAdapter = true)
data class ClipPerformance(
    @Json(name = "data")
    val data: ClipPerformanceData? = null,
    @Json(name = "error")
    val error: AnalyticsError? = null
)
