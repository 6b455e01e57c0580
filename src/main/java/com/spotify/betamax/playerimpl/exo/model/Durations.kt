/*
 * Pairs a required list of integers with a required integer timescale.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Durations(
  val values: List<Int>,
  val timescale: Int
)
