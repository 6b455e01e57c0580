/*
 * Holds an overview analytics payload whose nested data and error are each optional and default to
 * null, so a response may carry either, both or neither.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Response model for analytics overview data */
@JsonClass(generateAdapter = true)
data class NonhostedAnalyticsOverviewResponse(
    @Json(name = "data") val data: NonhostedOverviewResponseData? = null,
    @Json(name = "error") val error: AnalyticsError? = null,
) {
    /**
     * All seven properties are non-null with no default, so every key must be present; four of
     * them share the KpiStatLineChart type under different JSON keys.
     */
    @JsonClass(generateAdapter = true)
    data class NonhostedOverviewResponseData(
        @Json(name = "latest_episode") val latestEpisode: LatestEpisode,
        @Json(name = "spotify_impressions") val spotifyImpressions: KpiStatLineChart,
        @Json(name = "spotify_plays") val spotifyPlays: KpiStatLineChart,
        @Json(name = "spotify_audience_size") val spotifyAudienceSize: KpiStatLineChart,
        @Json(name = "spotify_followers") val spotifyFollowers: KpiStatLineChart,
        @Json(name = "impressions_by_source") val impressionsBySource: BarChart,
        @Json(name = "upsell_eligibility") val upsellEligibility: UpsellEligibility,
    )
}
