/*
 * Eligibility reply with two required booleans and two optional fields that default to null. Two
 * JSON keys differ in case from the property names.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WrappedEligibleResponse(
  @Json(name = "isEligible")
  val isEligible: Boolean,
  @Json(name = "dataStories")
  val dataStories: DataStoriesResponse? = null,
  @Json(name = "micrositeId")
  val microSiteId: String? = null,
  @Json(name = "prewrappedEligible")
  val preWrappedEligible: Boolean,
)
