package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * is_published defaults to true when absent from decoded JSON.
 */
@eu7(generateAdapter = true)
data class CommentReactRequest(
  @xt7(name = "show_uri") val showUri: String,
  @xt7(name = "comment_uri") val commentUri: String,
  @xt7(name = "reaction") val reaction: String,
  @xt7(name = "is_published") val isPublished: Boolean = true,
)
