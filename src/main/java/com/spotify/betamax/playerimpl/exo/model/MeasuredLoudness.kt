package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * This is not a data class, so equals compares identity rather than the three values.
 */
@eu7(generateAdapter = true)
public class MeasuredLoudness(
  @xt7(name = "loudness")
  val loudness: Float,
  @xt7(name = "true_peak")
  val truePeak: Float,
  @xt7(name = "max_momentary_loudness")
  val maxMomentaryLoudness: Float
)
