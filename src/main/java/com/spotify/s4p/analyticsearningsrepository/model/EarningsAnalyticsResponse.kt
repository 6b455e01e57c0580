package com.spotify.s4p.analyticsearningsrepository.model

import app.core.Json
import app.core.JsonClass

/**
 * Both fields default to null, so either may be absent.
 */
@JsonClass(generateAdapter = true)
data class EarningsAnalyticsResponse(
    @Json(name = "data")
    val data: EarningsAnalyticsResponseData? = null,
    @Json(name = "error")
    val error: EarningsAnalyticsError? = null
)
