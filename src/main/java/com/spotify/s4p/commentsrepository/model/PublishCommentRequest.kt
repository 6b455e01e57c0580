package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * comment_uri is required. Decoding throws if it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PublishCommentRequest(
    @JsonName(name = "comment_uri") val commentUri: String,
)
