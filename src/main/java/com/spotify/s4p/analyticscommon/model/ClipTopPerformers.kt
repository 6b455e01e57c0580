/*
 * Top-performing clips response read from JSON: optional data and optional error, both null by
 * default.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClipTopPerformers(
    @Json(name = "data")
    val data: ClipTopPerformersData? = null,
    @Json(name = "error")
    val error: AnalyticsError? = null
)
