package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * hasShowLiked and hasShowReplied must both be present and non-null in the JSON; no property has a
 * default.
 */
@JsonClass(generateAdapter = true)
data class RootCommentMetadata(
    @Json(name = "numberOfReplies") val numberOfReplies: Int,
    @Json(name = "hasShowLiked") val hasShowLiked: Boolean,
    @Json(name = "hasShowReplied") val hasShowReplied: Boolean
) {
    // Derived from the reply count, never read from or written to JSON.
    @Json(ignore = true)
    val hasReplies: Boolean
        get() = numberOfReplies > 0
}
