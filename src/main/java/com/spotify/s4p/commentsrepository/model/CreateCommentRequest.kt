package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Property comment is carried under the JSON key comment_str.
 */
@eu7(generateAdapter = true)
class CreateCommentRequest(
  @Json(name = "episode_uri") val episodeUri: String,
  @Json(name = "comment_str") val comment: String,
)
