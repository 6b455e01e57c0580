/*
 * Moshi model holding the automated ads RPM data and the ad impressions chart data, both required.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AdsAnalyticsResponseData(
    @Json(name = "automated_ads_rpm")
    val automatedAdsRpm: AutomatedAdsRpmData,
    @Json(name = "ad_impressions_chart")
    val adImpressionsChart: AdImpressionsChartData
)
