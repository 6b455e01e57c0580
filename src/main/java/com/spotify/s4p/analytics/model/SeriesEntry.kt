package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json as eh7
import com.squareup.moshi.JsonClass as gh7

/**
 * Only imageUrl has a default, so title and value are required.
 */
@gh7(generateAdapter = true)
data class SeriesEntry(
    @eh7(name = "title") val title: String,
    @eh7(name = "value") val value: Double,
    @eh7(name = "image_url") val imageUrl: String = "",
)
