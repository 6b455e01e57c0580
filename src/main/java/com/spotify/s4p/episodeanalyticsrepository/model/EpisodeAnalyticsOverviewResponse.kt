package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import com.spotify.s4p.analyticscommon.model.AnalyticsError

/**
 * data has no default and must be present. error defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
public data class EpisodeAnalyticsOverviewResponse(
  @JsonName(name = "data") public val data: AnalyticsOverviewResponseData,
  @JsonName(name = "error") public val error: AnalyticsError? = null,
)
