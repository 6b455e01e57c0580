package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json as eh7
import com.squareup.moshi.JsonClass as gh7

/**
 * Neither field has a default, so the adapter requires both keys.
 */
@gh7(generateAdapter = true)
data class PlaysByLocationResponseData(
    @eh7(name = "type") val type: String,
    @eh7(name = "series") val series: List<Series>,
)
