package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * JSON key "subscriberDelta" maps to delta; every field is required.
 */
@eu7(generateAdapter = true)
public data class SubsKpiEngagementData(
  @xt7(name = "value")
  public val `value`: Double,
  @xt7(name = "subscriberDelta")
  public val delta: Int,
  @xt7(name = "type")
  public val type: String,
)
