/*
 * Holds either stacked bar chart data or an analytics error for one response; both default to
 * null, so either JSON key may be missing.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.StackedBarChartData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaysByPlatformResponse(
    @Json(name = "data")
    val data: StackedBarChartData? = null,

    @Json(name = "error")
    val error: AnalyticsError? = null
)
