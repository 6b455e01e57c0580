/*
 * Decoded overview analytics for an episode: a required audience retention line chart plus
 * optional performance, streams and viewer statistics that default to null.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.spotify.s4p.analyticscommon.model.LineChart
import com.spotify.s4p.analyticscommon.model.SingleValueStat
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance

/**
 * Only retention lacks a default, so JSON without spotify_audience_retention cannot be decoded;
 * the property streamsStat is read from the JSON key streams.
 */
@JsonClass(generateAdapter = true)
data class AnalyticsOverviewResponseData(
    @Json(name = "spotify_performance") val spotifyPerformance: SpotifyPerformance? = null,
    @Json(name = "streams_and_downloads") val streamsAndDownloads: LineChart? = null,
    @Json(name = "spotify_audience_retention") val retention: LineChart,
    @Json(name = "viewers") val viewers: SingleValueStat? = null,
    @Json(name = "viewer_percentage") val viewerPercentage: SingleValueStat? = null,
    @Json(name = "watch_hours") val watchHours: SingleValueStat? = null,
    @Json(name = "watch_hour_percentage") val watchHourPercentage: SingleValueStat? = null,
    @Json(name = "all_time_plays") val allTimePlays: SingleValueStat? = null,
    @Json(name = "streams") val streamsStat: SingleValueStat? = null,
)
