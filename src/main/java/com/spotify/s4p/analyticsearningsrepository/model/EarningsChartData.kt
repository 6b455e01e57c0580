/*
 * Wraps one chart's result: either the chart data or an error, both optional.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsChartData(
    @Json(name = "data")
    val data: EarningsChart? = null,
    @Json(name = "error")
    val error: EarningsAnalyticsError? = null
)
