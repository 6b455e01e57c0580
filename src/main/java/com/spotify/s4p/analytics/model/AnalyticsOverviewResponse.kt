/*
 * Models the analytics overview reply as an envelope with a data part and an error part, both
 * nullable and both null by default, so either may be missing from the JSON.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsOverviewResponse(
    @Json(name = "data")
    val data: AnalyticsOverviewResponseData? = null,
    @Json(name = "error")
    val error: AnalyticsError? = null,
) {
    /**
     * Each property maps to a snake_case JSON key. latestEpisode, the all-time, per-episode and
     * audience stats, and both charts have no default and cannot be null, while impressions,
     * followers and spotifyPerformance may be null or omitted.
     */
    @JsonClass(generateAdapter = true)
    data class AnalyticsOverviewResponseData(
        @Json(name = "latest_episode")
        val latestEpisode: LatestEpisode,
        @Json(name = "spotify_impressions")
        val spotifyImpressions: SingleValueStat? = null,
        @Json(name = "all_time_streams_and_downloads")
        val allTimeStreamsStat: SingleValueStat,
        @Json(name = "average_streams_and_downloads_per_episode")
        val streamsPerEpisodeStat: SingleValueStat,
        @Json(name = "audience_size")
        val audienceSizeStat: SingleValueStat,
        @Json(name = "spotify_followers")
        val spotifyFollowersStat: SingleValueStat? = null,
        @Json(name = "streams_and_downloads")
        val streamsChart: LineChart,
        @Json(name = "top_episodes")
        val topEpisodesChart: BarChart,
        @Json(name = "spotify_performance")
        val spotifyPerformance: SpotifyPerformance? = null,
    )
}
