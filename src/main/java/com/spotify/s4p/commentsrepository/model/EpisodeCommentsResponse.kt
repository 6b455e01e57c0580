/*
 * One page of comments for an episode, with an optional nextPageToken that defaults to null when
 * absent.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.CommentItem

@JsonClass(generateAdapter = true)
data class EpisodeCommentsResponse(
        @Json(name = "comments")
        val comments: List<CommentItem>,

        @Json(name = "nextPageToken")
        val nextPageToken: String? = null
)
