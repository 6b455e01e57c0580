package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Reply counts default to 0 when the response leaves them out.
 */
@JsonClass(generateAdapter = true)
data class CommentOrReplyResponse(
    @JsonName(name = "comment")
    val comment: CommentOrReply,
    @JsonName(name = "numberOfPublishedReplies")
    val publishedReplies: Int = 0,
    @JsonName(name = "numberOfInReviewReplies")
    val reviewReplies: Int = 0,
)
