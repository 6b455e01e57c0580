/*
 * Models a performance response that holds optional data and an optional error, where data carries
 * KPI line-chart stats for each date range plus a type and a default range.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SpotifyPerformance(
    @Json(name = "data") val data: SpotifyPerformanceData? = null,
    @Json(name = "error") val error: AnalyticsError? = null,
) {
    @JsonClass(generateAdapter = true)
    data class SpotifyPerformanceData(
        @Json(name = "date_ranges") val dateRanges: List<DateRangeStats>,
        @Json(name = "type") val type: String,
        @Json(name = "default_date_range") val defaultDateRange: String = "month",
    )

    /**
     * Absent stats decode as an empty list, not null.
     */
    @JsonClass(generateAdapter = true)
    data class DateRangeStats(
        @Json(name = "date_range") val dateRange: String,
        @Json(name = "stats") val stats: List<KpiStatLineChart> = emptyList(),
    )
}
