package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json as eh7
import com.squareup.moshi.JsonClass as gh7

/**
 * Both default to null, so either key may be absent.
 */
@gh7(generateAdapter = true)
data class AnalyticsStreamsResponse(
    @eh7(name = "data") val data: StreamsDataWrapper? = null,
    @eh7(name = "error") val error: AnalyticsError? = null,
)
