package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json as eh7
import com.squareup.moshi.JsonClass as gh7

/**
 * Only date_range is required; stats and error default to null.
 */
@gh7(generateAdapter = true)
data class SupplementaryStats(
    @eh7(name = "date_range") val dateRange: String,
    @eh7(name = "stats") val stats: SupplementaryStatData? = null,
    @eh7(name = "error") val error: AnalyticsError? = null
)
