package com.spotify.s4p.analyticsearningsrepository.model

import app.core.Json
import app.core.JsonClass

/**
 * code is required and non-null; info may be absent and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class EarningsAnalyticsError(
    @Json(name = "code")
    val code: String,
    @Json(name = "info")
    val info: Info? = null
)
