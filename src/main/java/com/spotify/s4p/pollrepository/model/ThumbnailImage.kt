/*
 * Describes one thumbnail image; none of the three properties has a default, so each key must be
 * present and non-null when read.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class ThumbnailImage(
  @Json(name ="url")
  public val url: String,
  @Json(name ="width")
  public val width: Int,
  @Json(name ="height")
  public val height: Int,
)
