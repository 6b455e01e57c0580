package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass as gh7

/**
 * The single data key is required and may not be null.
 */
@gh7(generateAdapter = true)
data class StreamsData(
    @Json(name = "data") val data: LineChartData
)
