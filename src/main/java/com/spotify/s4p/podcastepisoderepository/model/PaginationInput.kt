package com.spotify.s4p.podcastepisoderepository.model

import app.core.eu7
import app.core.xt7

/**
 * pageSize has no default and must be passed. nextPageToken may be omitted and is then null.
 */
@eu7(generateAdapter = true)
data class PaginationInput(
  @xt7(name = "nextPageToken") val nextPageToken: String? = null,
  @xt7(name = "pageSize") val pageSize: Int,
)
