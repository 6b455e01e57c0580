package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both strings are required. No format check is applied to targetLanguageCode.
 */
@JsonClass(generateAdapter = true)
data class TranslateCommentRequest(
    @JsonName(name = "comment_uri") val commentUri: String,
    @JsonName(name = "target_language_code") val targetLanguageCode: String,
)
