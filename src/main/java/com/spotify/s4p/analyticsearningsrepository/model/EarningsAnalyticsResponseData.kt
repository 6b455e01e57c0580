/*
 * Groups the earnings KPIs, the ads and subscription charts, and the banner from one analytics
 * response.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with no default, so the generated adapter calls this constructor
 * directly without a mask.
 */
@JsonClass(generateAdapter = true)
data class EarningsAnalyticsResponseData(
    @Json(name = "automated_ads_earnings")
    val automatedAdsEarnings: EarningsKpiData?,
    @Json(name = "host_read_ads_earnings")
    val hostReadAdsEarnings: EarningsKpiData?,
    @Json(name = "subscription_earnings")
    val subscriptionsEarnings: EarningsKpiData?,
    @Json(name = "estimated_ads_earnings_chart")
    val estimatedAdsEarningsChart: EarningsChartData?,
    @Json(name = "subscription_earnings_chart")
    val subscriptionEarningsChart: EarningsChartData?,
    @Json(name = "spp_earnings_banner")
    val sppEarningsBanner: SPPEarningsBanner?,
)
