/*
 * Request body naming a comment and the language code its text should be translated into.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TranslateCommentRequest(
    @Json(name = "comment_uri") val commentUri: String,
    @Json(name = "target_language_code") val targetLanguageCode: String,
)
