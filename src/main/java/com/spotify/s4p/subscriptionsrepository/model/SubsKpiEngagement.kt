package com.spotify.s4p.subscriptionsrepository.model

import app.core.eu7
import app.core.xt7

/**
 * Both fields default to null, so an empty JSON object still decodes.
 */
@eu7(generateAdapter = true)
public data class SubsKpiEngagement(
  @xt7(name = "data")
  public val data: SubsKpiEngagementData? = null,
  @xt7(name = "error")
  public val error: SubsAnalyticsError? = null,
)
