/*
 * Holds one page of comment items under "comments" plus an optional "nextPageToken", both
 * defaulting when absent.
 */
package com.spotify.s4p.commentsrepository.model

import p.CommentItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyResponse(
    @Json(name = "comments") val comment: List<CommentItem> = emptyList(),
    @Json(name = "nextPageToken") val token: String? = null,
)
