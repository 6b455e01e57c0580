/*
 * Audience breakdown for an episode: plays by location, by gender as a stacked bar chart and by
 * age as a bar chart, all three keys required since none has a default.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.StackedBarChart

@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsAudienceResponseData(
    @Json(name = "plays_by_location") val playsByLocation: PlaysByLocationResponse,
    @Json(name = "plays_by_gender") val playsByGender: StackedBarChart,
    @Json(name = "plays_by_age") val playsByAge: BarChart,
)
