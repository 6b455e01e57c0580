/*
 * Moshi model holding either chart data or an error; each defaults to null when absent.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AdImpressionsChartData(
    @Json(name = "data")
    val data: AdImpressionsChart? = null,
    @Json(name = "error")
    val error: AdsAnalyticsError? = null
)
