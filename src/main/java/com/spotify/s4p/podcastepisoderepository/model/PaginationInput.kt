package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * pageSize has no default and must be passed. nextPageToken may be omitted and is then null.
 */
@eu7(generateAdapter = true)
data class PaginationInput(
  @xt7(name = "nextPageToken") val nextPageToken: String? = null,
  @xt7(name = "pageSize") val pageSize: Int,
)
