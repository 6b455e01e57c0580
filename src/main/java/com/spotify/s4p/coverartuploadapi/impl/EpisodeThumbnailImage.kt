/*
 * Moshi model for an image URL with integer width and height, all three required.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeThumbnailImage(
  @Json(name = "url") val url: String,
  @Json(name = "width") val width: Int,
  @Json(name = "height") val height: Int,
)
