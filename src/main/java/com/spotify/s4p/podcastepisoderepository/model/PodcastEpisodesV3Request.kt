/*
 * Describes a request for one show's episodes as a JSON body, with paging, sorting and an episode
 * filter required and search optional, defaulting to null.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core.EpisodeFilter

@JsonClass(generateAdapter = true)
data class PodcastEpisodesV3Request(
  @Json(name = "showUri") val showUri: String,
  @Json(name = "pagination") val pagination: PaginationInput,
  @Json(name = "sort") val sort: SortingInput,
  @Json(name = "search") val search: SearchInput? = null,
  @Json(name = "filter") val filter: EpisodeFilter
)
