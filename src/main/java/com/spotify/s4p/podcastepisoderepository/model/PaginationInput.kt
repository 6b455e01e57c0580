package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * pageSize has no default and must be passed. nextPageToken may be omitted and is then null.
 */
@eu7(generateAdapter = true)
data class PaginationInput(
  @Json(name = "nextPageToken") val nextPageToken: String? = null,
  @Json(name = "pageSize") val pageSize: Int,
)
