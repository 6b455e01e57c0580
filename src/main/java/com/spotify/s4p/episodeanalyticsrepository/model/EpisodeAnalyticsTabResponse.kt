package com.spotify.s4p.episodeanalyticsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Both members default to null. error uses this module's EpisodeAnalyticsError, not
 * AnalyticsError.
 */
@JsonClass(generateAdapter = true)
public data class EpisodeAnalyticsTabResponse(
  @JsonName(name = "data") public val `data`: TabsData? = null,
  @JsonName(name = "error") public val error: EpisodeAnalyticsError? = null,
)
