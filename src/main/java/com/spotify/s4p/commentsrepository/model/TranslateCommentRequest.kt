package com.spotify.s4p.commentsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Both strings are required. No format check is applied to targetLanguageCode.
 */
@JsonClass(generateAdapter = true)
data class TranslateCommentRequest(
    @JsonName(name = "comment_uri") val commentUri: String,
    @JsonName(name = "target_language_code") val targetLanguageCode: String,
)
