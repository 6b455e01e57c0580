/*
 * Holds either location play data or an analytics error for one response; both default to null, so
 * Moshi can build it when either key is missing.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analytics.model.PlaysByLocationResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaysByLocationResponse(
    @Json(name = "data")
    val data: PlaysByLocationResponseData? = null,

    @Json(name = "error")
    val error: AnalyticsError? = null
)
