package com.spotify.s4p.podcastepisoderepository.model

import app.core.eu7
import app.core.xt7

/**
 * width and height are non-null Ints with no defaults, so both must be present.
 */
@eu7(generateAdapter = true)
data class ImageResponse(
  @xt7(name = "url") val url: String,
  @xt7(name = "width") val width: Int,
  @xt7(name = "height") val height: Int,
)
