package com.spotify.betamax.playerimpl.exo.model

import app.core.eu7
import app.core.xt7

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
