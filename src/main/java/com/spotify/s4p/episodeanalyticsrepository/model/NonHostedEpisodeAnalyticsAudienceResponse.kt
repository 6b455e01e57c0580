package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.StackedBarChart
import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * data is required and error defaults to null, so the adapter tracks only error in its mask.
 */
@eu7(generateAdapter = true)
data class NonHostedEpisodeAnalyticsAudienceResponse(
    @xt7(name = "data") val data: NonHostedEpisodeAnalyticsAudienceResponseData,
    @xt7(name = "error") val error: AnalyticsError? = null
) {
    /**
     * All three fields are required and have no defaults. Its adapter builds it without a mask.
     */
    @eu7(generateAdapter = true)
    data class NonHostedEpisodeAnalyticsAudienceResponseData(
        @xt7(name = "streams_by_location") val streamsByLocation: PlaysByLocationResponse,
        @xt7(name = "streams_by_age") val streamsByAge: BarChart,
        @xt7(name = "streams_by_gender") val streamsByGender: StackedBarChart
    )
}
