/*
 * Wraps the earnings analytics payload: either data or an error, each defaulting to null.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsAnalyticsResponse(
    @Json(name = "data")
    val data: EarningsAnalyticsResponseData? = null,
    @Json(name = "error")
    val error: EarningsAnalyticsError? = null
)
