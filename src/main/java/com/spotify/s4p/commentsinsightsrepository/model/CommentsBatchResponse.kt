/*
 * A page of comments or replies plus a next-page token; missing keys take the empty-list and
 * empty-string defaults.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.spotify.s4p.commentsrepository.model.CommentOrReply
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsBatchResponse(
    @Json(name = "commentsOrReplies") val commentsOrReplies: List<CommentOrReply> = emptyList(),
    @Json(name = "nextPageToken") val nextPageToken: String = "",
)
