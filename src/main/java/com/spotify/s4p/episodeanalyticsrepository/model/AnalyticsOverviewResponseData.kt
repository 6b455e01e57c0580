package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7
import com.spotify.s4p.analyticscommon.model.LineChart
import com.spotify.s4p.analyticscommon.model.SingleValueStat
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance

/**
 * Only retention is required. It has no default, so a missing or null spotify_audience_retention
 * fails parsing. The "streams" key maps to streamsStat.
 */
@eu7(generateAdapter = true)
data class AnalyticsOverviewResponseData(
    @xt7(name = "spotify_performance") val spotifyPerformance: SpotifyPerformance? = null,
    @xt7(name = "streams_and_downloads") val streamsAndDownloads: LineChart? = null,
    @xt7(name = "spotify_audience_retention") val retention: LineChart,
    @xt7(name = "viewers") val viewers: SingleValueStat? = null,
    @xt7(name = "viewer_percentage") val viewerPercentage: SingleValueStat? = null,
    @xt7(name = "watch_hours") val watchHours: SingleValueStat? = null,
    @xt7(name = "watch_hour_percentage") val watchHourPercentage: SingleValueStat? = null,
    @xt7(name = "all_time_plays") val allTimePlays: SingleValueStat? = null,
    @xt7(name = "streams") val streamsStat: SingleValueStat? = null,
)
