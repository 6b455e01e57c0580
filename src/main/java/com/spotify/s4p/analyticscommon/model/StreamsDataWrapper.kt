/*
 * Wraps StreamsData under the required "streams" key of the JSON object.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamsDataWrapper(
    @Json(name = "streams") val streams: StreamsData
)
