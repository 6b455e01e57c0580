package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Every field is required, and each JSON key equals its property name.
 */
@eu7(generateAdapter = true)
public data class SimpleBarChartEntry(
  @xt7(name = "percent")
  public val percent: Double,
  @xt7(name = "title")
  public val title: String,
  @xt7(name = "value")
  public val value: Double,
)
