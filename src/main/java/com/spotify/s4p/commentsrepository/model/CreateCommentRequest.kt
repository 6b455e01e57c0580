/*
 * Request body for posting a new comment on an episode. The comment text is sent as comment_str.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class CreateCommentRequest(
  @Json(name = "episode_uri") val episodeUri: String,
  @Json(name = "comment_str") val comment: String,
)
