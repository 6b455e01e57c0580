/*
 * Holds one page of episode results decoded from JSON; any absent key falls back to an empty
 * episode list or null.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastEpisodesResponse(
  @Json(name = "episodes")
  val episodes: List<PodcastEpisode> = emptyList(),
  @Json(name = "nextPageToken")
  val nextPageToken: String? = null,
  @Json(name = "pcdFormUrl")
  val pcdFormUrl: String? = null,
)
