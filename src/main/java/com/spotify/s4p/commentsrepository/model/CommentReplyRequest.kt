/*
 * Request body for replying to a comment. The reply text travels as reply_str and
 * isRootCommentPublic as is_published, and all four fields are required.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CommentReplyRequest(
  @Json(name = "show_uri") val showUri: String,
  @Json(name = "comment_uri") val commentUri: String,
  @Json(name = "reply_str") val reply: String,
  @Json(name = "is_published") val isRootCommentPublic: Boolean,
)
