/*
 * Holds three required float loudness readings. As a plain class, its equality compares identity,
 * not field values.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public class MeasuredLoudness(
  @Json(name = "loudness")
  val loudness: Float,
  @Json(name = "true_peak")
  val truePeak: Float,
  @Json(name = "max_momentary_loudness")
  val maxMomentaryLoudness: Float
)
