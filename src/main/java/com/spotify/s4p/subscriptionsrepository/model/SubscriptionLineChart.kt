package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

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
