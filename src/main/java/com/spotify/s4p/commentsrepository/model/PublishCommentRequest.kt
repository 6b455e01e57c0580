package com.spotify.s4p.commentsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * comment_uri is required. Decoding throws if it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PublishCommentRequest(
    @JsonName(name = "comment_uri") val commentUri: String,
)
