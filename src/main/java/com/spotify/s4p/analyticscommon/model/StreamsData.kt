/*
 * Holds the line chart data under the required "data" key.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamsData(
    @Json(name = "data") val data: LineChartData
)
