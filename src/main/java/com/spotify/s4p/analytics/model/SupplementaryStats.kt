package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass as gh7

/**
 * Only date_range is required; stats and error default to null.
 */
@gh7(generateAdapter = true)
data class SupplementaryStats(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "stats") val stats: SupplementaryStatData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
