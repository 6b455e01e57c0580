package com.spotify.s4p.episodeanalyticsrepository.model

import app.core.eu7
import app.core.xt7
import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.StackedBarChart

/**
 * All three charts are required and have no defaults, so one missing chart fails the whole
 * response.
 */
@eu7(generateAdapter = true)
data class EpisodeAnalyticsAudienceResponseData(
    @xt7(name = "plays_by_location") val playsByLocation: PlaysByLocationResponse,
    @xt7(name = "plays_by_gender") val playsByGender: StackedBarChart,
    @xt7(name = "plays_by_age") val playsByAge: BarChart,
)
