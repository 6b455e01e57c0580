package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json as eh7
import com.squareup.moshi.JsonClass as gh7

/**
 * Both type and items are required, since neither has a default.
 */
@gh7(generateAdapter = true)
data class Series(
    @eh7(name = "type") val type: String,
    @eh7(name = "items") val items: List<SeriesEntry>,
)
