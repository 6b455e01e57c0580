package com.spotify.s4p.commentsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * An absent or null nextPageToken both give null; comments is required.
 */
@JsonClass(generateAdapter = true)
public data class ListCommentAndRepliesResponse(
    @JsonName(name = "comments")
    val comments: List<CommentOrReply>,
    @JsonName(name = "nextPageToken")
    val nextPageToken: String? = null,
)
