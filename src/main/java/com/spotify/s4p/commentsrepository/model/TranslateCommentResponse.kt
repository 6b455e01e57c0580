/*
 * Response body holding the translated text, read from the "translatedText" key.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TranslateCommentResponse(
    @Json(name = "translatedText") val translatedText: String,
)
