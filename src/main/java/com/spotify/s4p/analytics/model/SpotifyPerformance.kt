/*
 * Models a response that carries either a performance payload or an error, with nested types for
 * the payload and its per-date-range stats.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyPerformance(
    @Json(name = "data") val data: SpotifyPerformanceData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
) {
    /**
     * Only date_ranges and type are required; default_date_range falls back to "month".
     */
    @JsonClass(generateAdapter = true)
    data class SpotifyPerformanceData(
        @Json(name = "date_ranges") val dateRanges: List<DateRangeStats>,
        @Json(name = "type") val type: String,
        @Json(name = "default_date_range") val defaultDateRange: String = "month"
    )

    @JsonClass(generateAdapter = true)
    data class DateRangeStats(
        @Json(name = "date_range") val dateRange: String,
        @Json(name = "stats") val stats: List<KpiStatLineChart> = emptyList()
    )
}
