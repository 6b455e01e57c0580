package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * All four fields are required. The adapter rejects a missing key or a null value.
 */
@eu7(generateAdapter = true)
data class CoverArtResponse(
  @xt7(name = "url") val url: String,
  @xt7(name = "hexColorLight") val hexColorLight: String,
  @xt7(name = "hexColorDark") val hexColorDark: String,
  @xt7(name = "hexColorProminent") val hexColorProminent: String,
)
