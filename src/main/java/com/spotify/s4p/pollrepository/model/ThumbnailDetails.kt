/*
 * Describes a thumbnail's JSON fields; every property is nullable with a null default, so an empty
 * JSON object yields an instance with all fields null.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class ThumbnailDetails(
  @Json(name ="images")
  public val images: List<ThumbnailImage>? = null,
  @Json(name ="source")
  public val source: String? = null,
  @Json(name ="ingestionStatus")
  public val ingestionStatus: String? = null,
  @Json(name ="error")
  public val error: String? = null,
  @Json(name ="thumbnailType")
  public val thumbnailType: String? = null,
)
