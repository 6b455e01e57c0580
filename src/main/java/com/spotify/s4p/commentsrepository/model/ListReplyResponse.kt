/*
 * Holds the comment items from the "comments" key and an optional next-page token that defaults to
 * null.
 */
package com.spotify.s4p.commentsrepository.model

import p.CommentItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ListReplyResponse(
    @Json(name = "comments")
    val replies: List<CommentItem>,
    @Json(name = "nextPageToken")
    val token: String? = null,
)
