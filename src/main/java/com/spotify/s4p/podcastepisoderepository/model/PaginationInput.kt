/*
 * Paging request: pageSize is required, while nextPageToken defaults to null when omitted.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PaginationInput(
  @Json(name = "nextPageToken") val nextPageToken: String? = null,
  @Json(name = "pageSize") val pageSize: Int,
)
