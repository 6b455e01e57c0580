/*
 * Models an episode's audience response keyed by snake_case JSON names: a required "data" payload
 * of location, age and gender stream charts, and an optional "error" that defaults to null.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.StackedBarChart
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NonHostedEpisodeAnalyticsAudienceResponse(
    @Json(name = "data") val data: NonHostedEpisodeAnalyticsAudienceResponseData,
    @Json(name = "error") val error: AnalyticsError? = null
) {
    /**
     * All three charts are required, so its adapter has no default handling.
     */
    @JsonClass(generateAdapter = true)
    data class NonHostedEpisodeAnalyticsAudienceResponseData(
        @Json(name = "streams_by_location") val streamsByLocation: PlaysByLocationResponse,
        @Json(name = "streams_by_age") val streamsByAge: BarChart,
        @Json(name = "streams_by_gender") val streamsByGender: StackedBarChart
    )
}
