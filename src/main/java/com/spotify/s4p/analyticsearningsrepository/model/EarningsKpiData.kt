/*
 * The earnings KPI answer: its data or its error, each null when the JSON leaves it out.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsKpiData(
        @Json(name = "data")
        val data: EarningsKpi? = null,
        @Json(name = "error")
        val error: EarningsAnalyticsError? = null
)
