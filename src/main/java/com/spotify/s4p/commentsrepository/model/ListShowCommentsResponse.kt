/*
 * One page of comments or replies returned for a show, with nextPageToken null when the key is
 * absent.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListShowCommentsResponse(
    @Json(name = "commentsOrReplies") val commentsOrReplies: List<CommentOrReply>,
    @Json(name = "nextPageToken") val nextPageToken: String? = null,
)
