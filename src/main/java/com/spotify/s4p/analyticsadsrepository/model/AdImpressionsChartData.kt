package com.spotify.s4p.analyticsadsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Both fields default to null, so either key may be absent.
 */
@JsonClass(generateAdapter = true)
data class AdImpressionsChartData(
    @JsonName("data")
    val data: AdImpressionsChart? = null,
    @JsonName("error")
    val error: AdsAnalyticsError? = null
)
