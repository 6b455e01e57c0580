/*
 * Pairs a line chart of daily impressions with a bar chart of impressions by source, and both are
 * required in JSON.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.LineChart

import com.squareup.moshi.Json as ek7
import com.squareup.moshi.JsonClass as rk7

@rk7(generateAdapter = true)
data class ImpressionsData(
    @ek7(name = "daily_impressions") val dailyImpressions: LineChart,
    @ek7(name = "impressions_by_source") val impressionsBySource: BarChart
)
