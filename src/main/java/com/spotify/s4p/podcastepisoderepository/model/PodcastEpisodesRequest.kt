/*
 * Describes an episode listing query for one show, read from and written to JSON by its Moshi
 * adapter; only search may be omitted, defaulting to null.
 */
package com.spotify.s4p.podcastepisoderepository.model

import app.core.EpisodeFilter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastEpisodesRequest(
  @Json(name = "showUri")
  val showUri: String,
  @Json(name = "pagination")
  val pagination: PaginationInput,
  @Json(name = "sort")
  val sort: SortingInput,
  @Json(name = "search")
  val search: SearchInput? = null,
  @Json(name = "filter")
  val filter: EpisodeFilter,
)
