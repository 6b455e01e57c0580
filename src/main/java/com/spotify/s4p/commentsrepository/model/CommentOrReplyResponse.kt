/*
 * Wraps one CommentOrReply with its published and in-review reply counts, which default to 0 when
 * absent.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CommentOrReplyResponse(
    @Json(name = "comment")
    val comment: CommentOrReply,
    @Json(name = "numberOfPublishedReplies")
    val publishedReplies: Int = 0,
    @Json(name = "numberOfInReviewReplies")
    val reviewReplies: Int = 0,
)
