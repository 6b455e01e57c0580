/*
 * Holds a required date_range string, plus optional stats and error that default to null when
 * missing from the JSON.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplementaryStats(
    @Json(name = "date_range") val dateRange: String,
    @Json(name = "stats") val stats: SupplementaryStatData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
