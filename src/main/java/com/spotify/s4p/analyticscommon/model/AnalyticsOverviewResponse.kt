/*
 * Models the analytics overview reply as a nullable payload and a nullable error, each defaulting
 * to null when its key is absent. The payload's dashboard stats and charts sit in a nested class,
 * and the @Json annotations fix the snake_case keys that the matching adapters read and write.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AnalyticsOverviewResponse(
    @Json(name = "data") val data: AnalyticsOverviewResponseData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
) {
  /**
   * latestEpisode is the only parameter without a default, so reading this class fails when
   * latest_episode is missing or null, while every other key may be left out.
   */
  @JsonClass(generateAdapter = true)
  data class AnalyticsOverviewResponseData(
      @Json(name = "latest_episode") val latestEpisode: LatestEpisode,
      @Json(name = "spotify_impressions") val spotifyImpressions: SingleValueStat? = null,
      @Json(name = "all_time_streams_and_downloads") val allTimeStreamsStat: SingleValueStat? = null,
      @Json(name = "average_streams_and_downloads_per_episode") val streamsEpisodeStat: SingleValueStat? = null,
      @Json(name = "streams_and_downloads") val streamsChart: LineChart? = null,
      @Json(name = "top_episodes") val topEpisodesChart: BarChart? = null,
      @Json(name = "spotify_performance") val spotifyPerformance: SpotifyPerformance? = null,
      @Json(name = "spotify_followers") val spotifyFollowersStat: SingleValueStat? = null,
      @Json(name = "total_plays") val totalPlaysStat: SingleValueStat? = null,
      @Json(name = "streams") val streamsStat: SingleValueStat? = null,
      @Json(name = "total_consumption_hours") val consumptionHoursStat: SingleValueStat? = null,
      @Json(name = "total_audience_size") val spotifyAudienceSizeStat: SingleValueStat? = null,
      @Json(name = "upsell_eligibility") val upsellEligibility: UpsellEligibility? = null
  )
}
