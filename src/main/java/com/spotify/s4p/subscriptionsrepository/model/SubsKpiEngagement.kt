/*
 * Response wrapper that pairs an optional engagement payload with an optional error, both null
 * when absent.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SubsKpiEngagement(
  @Json(name = "data")
  public val data: SubsKpiEngagementData? = null,
  @Json(name = "error")
  public val error: SubsAnalyticsError? = null,
)
