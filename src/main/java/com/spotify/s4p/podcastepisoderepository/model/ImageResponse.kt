/*
 * Image reference holding a URL with integer width and height, all required when read.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ImageResponse(
  @Json(name = "url") val url: String,
  @Json(name = "width") val width: Int,
  @Json(name = "height") val height: Int,
)
