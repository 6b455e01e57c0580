/*
 * Models the overview response: data must be present, while error defaults to null and may be left
 * out.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.spotify.s4p.analyticscommon.model.AnalyticsError

@JsonClass(generateAdapter = true)
public data class EpisodeAnalyticsOverviewResponse(
  @Json(name = "data") public val data: AnalyticsOverviewResponseData,
  @Json(name = "error") public val error: AnalyticsError? = null,
)
