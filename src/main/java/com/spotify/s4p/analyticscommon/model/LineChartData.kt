/*
 * Line chart payload. Only type is required; series defaults to empty, defaultDateRange to "week"
 * and supplementaryStats to null.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LineChartData(
    @Json(name = "series") val series: List<LineChartSeries> = emptyList(),
    @Json(name = "type") val type: String,
    @Json(name = "default_date_range") val defaultDateRange: String = "week",
    @Json(name = "supplementary_stats") val supplementaryStats: List<SupplementaryStats>? = null
)
