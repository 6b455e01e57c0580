package com.spotify.s4p.subscriptionsrepository.model

import app.core.eu7
import app.core.xt7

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
