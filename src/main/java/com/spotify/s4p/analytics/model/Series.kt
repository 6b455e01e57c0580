package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass as gh7

/**
 * Both type and items are required, since neither has a default.
 */
@gh7(generateAdapter = true)
data class Series(
    @Json(name = "type") val type: String,
    @Json(name = "items") val items: List<SeriesEntry>,
)
