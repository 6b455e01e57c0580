/*
 * Defines the response shape for an analytics overview: a nullable data payload and a nullable
 * error. The payload carries one required latest-episode entry and thirteen optional stats, charts
 * and flags. Each property is bound to a snake_case JSON key through Json annotations, and
 * JsonClass asks Moshi for a dedicated adapter for each class.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so an object with neither key still parses, and nothing here
 * checks that exactly one of them is set.
 */
@JsonClass(generateAdapter = true)
data class AnalyticsOverviewResponseV2 (
    @Json(name = "data")
    val data: AnalyticsOverviewResponseDataV2? = null,
    @Json(name = "error")
    val error: AnalyticsError? = null
) {
    /**
     * Only latestEpisode lacks a default, so JSON without latest_episode cannot build this class;
     * every other field falls back to null.
     */
    @JsonClass(generateAdapter = true)
    data class AnalyticsOverviewResponseDataV2(
        @Json(name = "latest_episode")
        val latestEpisode: LatestEpisode,
        @Json(name = "spotify_impressions")
        val spotifyImpressions: SingleValueStat? = null,
        @Json(name = "all_time_streams_and_downloads")
        val allTimeStreamsStat: SingleValueStat? = null,
        @Json(name = "average_streams_and_downloads_per_episode")
        val streamsEpisodeStat: SingleValueStat? = null,
        @Json(name = "audience_size")
        val audienceSizeStat: SingleValueStat? = null,
        @Json(name = "streams_and_downloads")
        val streamsChart: LineChart? = null,
        @Json(name = "top_episodes")
        val topEpisodesChart: BarChart? = null,
        @Json(name = "spotify_performance")
        val spotifyPerformance: SpotifyPerformance? = null,
        @Json(name = "spotify_followers")
        val spotifyFollowersStat: SingleValueStat? = null,
        @Json(name = "total_plays")
        val totalPlaysStat: SingleValueStat? = null,
        @Json(name = "streams")
        val streamsStat: SingleValueStat? = null,
        @Json(name = "total_consumption_hours")
        val consumptionHoursStat: SingleValueStat? = null,
        @Json(name = "total_audience_size")
        val spotifyAudienceSizeStat: SingleValueStat? = null,
        @Json(name = "upsell_eligibility")
        val upsellEligibility: UpsellEligibility? = null
    )

}
