package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json as n08
import com.squareup.moshi.JsonClass as u08

/**
 * Both fields default to null, so a response missing either key still decodes. The adapter passes
 * a mask to the defaults constructor to mark which keys were absent.
 */
@u08(generateAdapter = true)
data class AnalyticsOverviewResponseV2 (
    @n08(name = "data")
    val data: AnalyticsOverviewResponseDataV2? = null,
    @n08(name = "error")
    val error: AnalyticsError? = null
) {
    /**
     * latestEpisode is the only parameter without a default, so the adapter throws when
     * latest_episode is absent or null. Parameter position sets the mask bit each field clears.
     */
    @u08(generateAdapter = true)
    data class AnalyticsOverviewResponseDataV2(
        @n08(name = "latest_episode")
        val latestEpisode: LatestEpisode,
        @n08(name = "spotify_impressions")
        val spotifyImpressions: SingleValueStat? = null,
        @n08(name = "all_time_streams_and_downloads")
        val allTimeStreamsStat: SingleValueStat? = null,
        @n08(name = "average_streams_and_downloads_per_episode")
        val streamsEpisodeStat: SingleValueStat? = null,
        @n08(name = "audience_size")
        val audienceSizeStat: SingleValueStat? = null,
        @n08(name = "streams_and_downloads")
        val streamsChart: LineChart? = null,
        @n08(name = "top_episodes")
        val topEpisodesChart: BarChart? = null,
        @n08(name = "spotify_performance")
        val spotifyPerformance: SpotifyPerformance? = null,
        @n08(name = "spotify_followers")
        val spotifyFollowersStat: SingleValueStat? = null,
        @n08(name = "total_plays")
        val totalPlaysStat: SingleValueStat? = null,
        @n08(name = "streams")
        val streamsStat: SingleValueStat? = null,
        @n08(name = "total_consumption_hours")
        val consumptionHoursStat: SingleValueStat? = null,
        @n08(name = "total_audience_size")
        val spotifyAudienceSizeStat: SingleValueStat? = null,
        @n08(name = "upsell_eligibility")
        val upsellEligibility: UpsellEligibility? = null
    )

}
