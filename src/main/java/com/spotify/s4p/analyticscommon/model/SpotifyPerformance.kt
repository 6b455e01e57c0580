package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both fields default to null, so an empty JSON object is accepted.
 */
@JsonClass(generateAdapter = true)
data class SpotifyPerformance(
    @JsonName(name = "data") val data: SpotifyPerformanceData? = null,
    @JsonName(name = "error") val error: AnalyticsError? = null,
) {
    /**
     * date_ranges and type are required, and default_date_range becomes month when absent.
     */
    @JsonClass(generateAdapter = true)
    data class SpotifyPerformanceData(
        @JsonName(name = "date_ranges") val dateRanges: List<DateRangeStats>,
        @JsonName(name = "type") val type: String,
        @JsonName(name = "default_date_range") val defaultDateRange: String = "month",
    )

    /**
     * stats becomes an empty list only when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class DateRangeStats(
        @JsonName(name = "date_range") val dateRange: String,
        @JsonName(name = "stats") val stats: List<KpiStatLineChart> = emptyList(),
    )
}
