package com.spotify.s4p.analyticsearningsrepository.model

import app.core.Json
import app.core.JsonClass

/**
 * Both keys are optional and default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class SPPEarningsBanner(
    @Json(name = "data") val data: SPPEarningsBannerData? = null,
    @Json(name = "error") val error: EarningsAnalyticsError? = null
)
