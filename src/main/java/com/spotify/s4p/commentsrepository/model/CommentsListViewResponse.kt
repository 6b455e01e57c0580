/*
 * Holds one page of episodes with their comments. nextPageToken is optional and defaults to null
 * when it is not supplied.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsListViewResponse(
  @Json(name ="episodeComments")
  val episodes: List<EpisodeCommentsMetadata>,

  @Json(name ="hasNoEpisodes")
  val hasNoEpisodes: Boolean,

  @Json(name ="nextPageToken")
  val pageToken: String? = null
)
