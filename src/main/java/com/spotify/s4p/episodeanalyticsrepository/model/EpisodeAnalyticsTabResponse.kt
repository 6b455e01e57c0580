package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both members default to null. error uses this module's EpisodeAnalyticsError, not
 * AnalyticsError.
 */
@JsonClass(generateAdapter = true)
public data class EpisodeAnalyticsTabResponse(
  @JsonName(name = "data") public val `data`: TabsData? = null,
  @JsonName(name = "error") public val error: EpisodeAnalyticsError? = null,
)
