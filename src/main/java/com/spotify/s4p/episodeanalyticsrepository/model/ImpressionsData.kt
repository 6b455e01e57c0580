/*
 * Holds impression charts mapped from snake_case JSON names; daily_impressions and
 * impressions_by_source are required, while clip_performance defaults to null when absent.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.ClipPerformance
import com.spotify.s4p.analyticscommon.model.LineChart
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ImpressionsData(
    @Json(name = "daily_impressions")
    val dailyImpressions: LineChart,

    @Json(name = "impressions_by_source")
    val impressionsBySource: BarChart,

    @Json(name = "clip_performance")
    val clipPerformance: ClipPerformance? = null
)
