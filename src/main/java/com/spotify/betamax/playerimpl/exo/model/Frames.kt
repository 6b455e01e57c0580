/*
 * Wraps one required Durations value stored under the frame_deltas_in_seconds key.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class Frames(
  @Json(name = "frame_deltas_in_seconds")
  val frameDeltasInSeconds: Durations
)
