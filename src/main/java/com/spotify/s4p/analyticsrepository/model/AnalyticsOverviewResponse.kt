/*
 * Holds the analytics overview payload parsed by Moshi: an envelope with optional data and error,
 * wrapping a data object of stats and charts. The @Json key strings and the nullability of each
 * property decide which keys may be absent or null.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.LatestEpisode
import com.spotify.s4p.analyticscommon.model.LineChart
import com.spotify.s4p.analyticscommon.model.SingleValueStat
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsOverviewResponse (
    @Json(name = "data") val data: AnalyticsOverviewResponseData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
) {
    /**
     * Six properties are non-null with no default, so parsing fails if any of them is absent or
     * null. The three nullable ones fall back to null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class AnalyticsOverviewResponseData(
        @Json(name = "latest_episode") val latestEpisode: LatestEpisode,
        @Json(name = "spotify_impressions") val spotifyImpressions: SingleValueStat? = null,
        @Json(name = "all_time_plays") val allTimePlays: SingleValueStat,
        @Json(name = "plays_per_episode") val playsPerEpisode: SingleValueStat,
        @Json(name = "audience_size") val audienceSize: SingleValueStat,
        @Json(name = "spotify_followers") val spotifyFollowers: SingleValueStat? = null,
        @Json(name = "total_plays") val totalPlays: LineChart,
        @Json(name = "top_episodes") val topEpisodes: BarChart,
        @Json(name = "spotify_performance") val spotifyPerformance: SpotifyPerformance? = null,
    )
}
