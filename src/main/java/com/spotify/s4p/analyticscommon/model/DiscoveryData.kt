package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Daily impressions and the source breakdown are required. Upsell eligibility and top clips
 * default to null.
 */
@eu7(generateAdapter = true)
data class DiscoveryData(
    @xt7(name = "daily_impressions")
    val dailyImpressions: LineChart,
    @xt7(name = "impressions_by_source")
    val impressionsBySource: ImpressionSourceBarchart,
    @xt7(name = "upsell_eligibility")
    val upsellEligibility: UpsellEligibility? = null,
    @xt7(name = "top_clips")
    val topClips: ClipTopPerformers? = null
)
