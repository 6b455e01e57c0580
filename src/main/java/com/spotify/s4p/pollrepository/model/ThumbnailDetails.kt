package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Every field is nullable with a null default, so an empty JSON object decodes.
 */
@eu7(generateAdapter = true)
public data class ThumbnailDetails(
  @xt7(name ="images")
  public val images: List<ThumbnailImage>? = null,
  @xt7(name ="source")
  public val source: String? = null,
  @xt7(name ="ingestionStatus")
  public val ingestionStatus: String? = null,
  @xt7(name ="error")
  public val error: String? = null,
  @xt7(name ="thumbnailType")
  public val thumbnailType: String? = null,
)
