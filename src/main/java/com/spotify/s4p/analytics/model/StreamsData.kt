/*
 * Wraps one required LineChartData under the JSON key data.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamsData(
    @Json(name = "data") val data: LineChartData
)
