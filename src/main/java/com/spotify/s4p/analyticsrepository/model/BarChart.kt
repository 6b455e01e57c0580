/*
 * Bar chart wrapper parsed by Moshi; data and error are both nullable and default to null when
 * absent.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarChart(
    @Json(name = "data") val data: BarChartData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
