/*
 * Holds one thumbnail image's URL, width and height, all non-null and without defaults, for Moshi
 * JSON mapping.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailImageV2(
  @Json(name = "url")
  val url: String,
  @Json(name = "width")
  val width: Int,
  @Json(name = "height")
  val height: Int
)
