/*
 * Groups the daily impression line chart and the per-source bar chart, which are required, with
 * optional upsell eligibility.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionsData(
    @Json(name = "daily_impressions") val dailyImpressions: LineChart,
    @Json(name = "impressions_by_source") val impressionsBySource: BarChart,
    @Json(name = "upsell_eligibility") val upsellEligibility: UpsellEligibility? = null
)
