package com.spotify.betamax.playerimpl.exo.model

import app.core.eu7
import app.core.xt7

/**
 * The single field has no default, so the key is required.
 */
@eu7(generateAdapter = true)
public data class Frames(
  @xt7(name = "frame_deltas_in_seconds")
  val frameDeltasInSeconds: Durations
)
