/*
 * Models the tab response; both keys are optional, and error uses this module's
 * EpisodeAnalyticsError type.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class EpisodeAnalyticsTabResponse(
  @Json(name = "data") public val `data`: TabsData? = null,
  @Json(name = "error") public val error: EpisodeAnalyticsError? = null,
)
