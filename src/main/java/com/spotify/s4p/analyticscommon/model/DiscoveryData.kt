/*
 * Discovery metrics read from JSON. Daily impressions and impressions by source must be present,
 * while upsell eligibility and top clips default to null when absent.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DiscoveryData(
    @Json(name = "daily_impressions")
    val dailyImpressions: LineChart,
    @Json(name = "impressions_by_source")
    val impressionsBySource: ImpressionSourceBarchart,
    @Json(name = "upsell_eligibility")
    val upsellEligibility: UpsellEligibility? = null,
    @Json(name = "top_clips")
    val topClips: ClipTopPerformers? = null
)
