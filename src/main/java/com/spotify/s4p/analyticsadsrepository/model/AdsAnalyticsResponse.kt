/*
 * Moshi model for the ads analytics reply: optional response data and optional error, each null
 * when absent.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AdsAnalyticsResponse(
    @Json(name = "data")
    val data: AdsAnalyticsResponseData? = null,
    @Json(name = "error")
    val error: AdsAnalyticsError? = null
)
