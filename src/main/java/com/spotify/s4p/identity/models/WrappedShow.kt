package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * JSON "coverArtUrl" maps to showCoverArtUrl, and isEligible is true when not supplied.
 */
@JsonClass(generateAdapter = true)
data class WrappedShow(
  @JsonName(name = "showUri")
  val showUri: String,
  @JsonName(name = "title")
  val title: String,
  @JsonName(name = "coverArtUrl")
  val showCoverArtUrl: String,
  @JsonName(name = "isEligible")
  val isEligible: Boolean = true,
  @JsonName(name = "micrositeId")
  val micrositeId: String? = null,
)
