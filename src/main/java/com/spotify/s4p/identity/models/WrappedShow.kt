/*
 * Describes a show by uri, title and cover art URL, all required and read from "coverArtUrl".
 * isEligible defaults to true.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WrappedShow(
  @Json(name = "showUri")
  val showUri: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "coverArtUrl")
  val showCoverArtUrl: String,
  @Json(name = "isEligible")
  val isEligible: Boolean = true,
  @Json(name = "micrositeId")
  val micrositeId: String? = null,
)
