/*
 * One page of CommentOrReply items read from JSON, with the nextPageToken key defaulting to null
 * when absent.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListReplyResponseV2(
    @Json(name = "comments") val comments: List<CommentOrReply>,
    @Json(name = "nextPageToken") val token: String? = null,
)
