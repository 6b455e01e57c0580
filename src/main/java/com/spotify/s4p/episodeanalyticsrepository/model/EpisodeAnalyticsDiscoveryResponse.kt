/*
 * Models the discovery response, where data and error both default to null, so either key may be
 * absent.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.spotify.s4p.analyticscommon.model.AnalyticsError

@JsonClass(generateAdapter = true)
public data class EpisodeAnalyticsDiscoveryResponse(
  @Json(name = "data") public val data: ImpressionsData? = null,
  @Json(name = "error") public val error: AnalyticsError? = null,
)
