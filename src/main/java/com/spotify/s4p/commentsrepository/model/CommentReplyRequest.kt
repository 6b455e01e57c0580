package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Unlike CommentReactRequest, is_published is required here and maps to isRootCommentPublic.
 */
@eu7(generateAdapter = true)
data class CommentReplyRequest(
  @xt7(name = "show_uri") val showUri: String,
  @xt7(name = "comment_uri") val commentUri: String,
  @xt7(name = "reply_str") val reply: String,
  @xt7(name = "is_published") val isRootCommentPublic: Boolean,
)
