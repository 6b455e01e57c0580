/*
 * Holds comment metadata read from JSON. Root carries a reply count, flags and an optional
 * ListReplyResponseV2, while Reply carries an optional parent CommentOrReply. Both map properties
 * to JSON keys through @Json, and defaulted properties may be absent from the input.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

interface CommentMetadata {
    @JsonClass(generateAdapter = true)
    data class Root(
        @Json(name = "numberOfReplies") val numberOfReplies: Int,
        @Json(name = "hasShowReplied") val hasShowReplied: Boolean,
        @Json(name = "commentReplies") val replies: ListReplyResponseV2? = null,
        @Json(name = "hasUnreadReplies") val hasUnreadReplies: Boolean = false,
        @Json(name = "hasUnreadRepliesForUser") val hasUnreadRepliesForUser: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "parentComment") val parent: CommentOrReply? = null
    )
}
