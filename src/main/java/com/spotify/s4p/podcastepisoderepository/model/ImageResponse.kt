package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * width and height are non-null Ints with no defaults, so both must be present.
 */
@eu7(generateAdapter = true)
data class ImageResponse(
  @xt7(name = "url") val url: String,
  @xt7(name = "width") val width: Int,
  @xt7(name = "height") val height: Int,
)
