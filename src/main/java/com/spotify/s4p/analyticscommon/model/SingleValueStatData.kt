/*
 * Holds a numeric value and its type string, with a nullable is_nrt flag and an optional info map
 * that defaults to null.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SingleValueStatData(
  @Json(name = "is_nrt")
  public val isNrt: Boolean?,
  @Json(name = "value")
  public val `value`: Double,
  @Json(name = "type")
  public val type: String,
  @Json(name = "info")
  public val info: Map<String, String>? = null,
)
