package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * The single field has no default, so the key is required.
 */
@eu7(generateAdapter = true)
public data class Frames(
  @xt7(name = "frame_deltas_in_seconds")
  val frameDeltasInSeconds: Durations
)
