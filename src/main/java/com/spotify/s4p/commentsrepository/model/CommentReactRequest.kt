/*
 * Request body for reacting to a comment within a show; is_published defaults to true when the
 * input omits it.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CommentReactRequest(
  @Json(name = "show_uri") val showUri: String,
  @Json(name = "comment_uri") val commentUri: String,
  @Json(name = "reaction") val reaction: String,
  @Json(name = "is_published") val isPublished: Boolean = true,
)
