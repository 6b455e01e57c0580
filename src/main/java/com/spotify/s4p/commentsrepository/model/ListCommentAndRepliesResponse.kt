/*
 * Holds one page of comments and replies plus an optional token, which defaults to null when its
 * key is absent.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class ListCommentAndRepliesResponse(
    @Json(name = "comments")
    val comments: List<CommentOrReply>,
    @Json(name = "nextPageToken")
    val nextPageToken: String? = null,
)
