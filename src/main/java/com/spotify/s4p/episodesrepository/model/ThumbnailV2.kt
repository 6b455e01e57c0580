/*
 * Describes a thumbnail with its image list, source, ingestion status and type, all required, plus
 * an error that defaults to null.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailV2(
  @Json(name = "images")
  val images: List<ThumbnailImageV2>,
  @Json(name = "source")
  val source: String,
  @Json(name = "ingestionStatus")
  val ingestionStatus: String,
  @Json(name = "thumbnailType")
  val thumbnailType: String,
  @Json(name = "error")
  val error: String? = null
)
