/*
 * Engagement payload with a fractional value, a whole-number delta read from "subscriberDelta",
 * and a type; all three are required.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SubsKpiEngagementData(
  @Json(name = "value")
  public val `value`: Double,
  @Json(name = "subscriberDelta")
  public val delta: Int,
  @Json(name = "type")
  public val type: String,
)
