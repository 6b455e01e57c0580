package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * isEligible and prewrappedEligible have no default and must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class WrappedEligibleResponse(
  @JsonName(name = "isEligible")
  val isEligible: Boolean,
  @JsonName(name = "dataStories")
  val dataStories: DataStoriesResponse? = null,
  @JsonName(name = "micrositeId")
  val microSiteId: String? = null,
  @JsonName(name = "prewrappedEligible")
  val preWrappedEligible: Boolean,
)
