package com.spotify.s4p.commentsrepository.model

import p.CommentItem
import p.Json
import p.JsonClass

/**
 * This is a plain class, so equality is identity. The JSON key "comments" feeds replies.
 */
@JsonClass(generateAdapter = true)
class ListReplyResponse(
    @Json(name = "comments")
    val replies: List<CommentItem>,
    @Json(name = "nextPageToken")
    val token: String? = null,
)
