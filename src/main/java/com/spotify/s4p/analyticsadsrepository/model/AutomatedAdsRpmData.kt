/*
 * Pairs an optional RPM KPI with an optional error; each is null when the JSON omits it.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomatedAdsRpmData(
        @Json(name = "data")
        val data: AdsRpmKpi? = null,
        @Json(name = "error")
        val error: AdsAnalyticsError? = null
)
