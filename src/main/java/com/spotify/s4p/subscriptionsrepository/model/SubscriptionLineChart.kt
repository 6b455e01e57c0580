package com.spotify.s4p.subscriptionsrepository.model

import app.core.eu7
import app.core.xt7

/**
 * data has no default and is required; error defaults to null.
 */
@eu7(generateAdapter = true)
public data class SubscriptionLineChart(
  @xt7(name = "data")
  public val data: SubscriptionLineChartData,
  @xt7(name = "error")
  public val error: SubsAnalyticsError? = null,
)
