package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * isNrt may be null but has no default; only info may be omitted.
 */
@eu7(generateAdapter = true)
public data class SingleValueStatData(
  @xt7(name = "is_nrt")
  public val isNrt: Boolean?,
  @xt7(name = "value")
  public val `value`: Double,
  @xt7(name = "type")
  public val type: String,
  @xt7(name = "info")
  public val info: Map<String, String>? = null,
)
