package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * All three fields are required with no defaults, so its adapter keeps no mask.
 */
@eu7(generateAdapter = true)
public data class ThumbnailImage(
  @xt7(name ="url")
  public val url: String,
  @xt7(name ="width")
  public val width: Int,
  @xt7(name ="height")
  public val height: Int,
)
