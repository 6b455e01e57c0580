/*
 * Maps JSON keys to properties; userId and the two cover art fields read keys with other names.
 * Only the two image URLs may be null.
 */
package com.spotify.s4p.podcastsearchrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowModel(
  @Json(name = "anchorUserId") val userId: String,
  @Json(name = "podcastName") val podcastName: String,
  @Json(name = "podcastAuthorName") val podcastAuthorName: String,
  @Json(name = "podcastImage") val podcastCoverArt: String?,
  @Json(name = "podcastImage400") val podcastCoverArt400: String?,
  @Json(name = "hasEmailAddress") val hasEmailAddress: Boolean,
  @Json(name = "showUri") val showUri: String,
)
