/*
 * Wraps one required StreamsData under the JSON key streams.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamsDataWrapper(
    @Json(name = "streams") val streams: StreamsData
)
