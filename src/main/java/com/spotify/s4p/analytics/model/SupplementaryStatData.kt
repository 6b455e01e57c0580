/*
 * Holds an optional list of SingleValueStat and an optional AnalyticsError, both null when absent
 * from the JSON.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplementaryStatData(
    @Json(name = "data") val data: List<SingleValueStat>? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
