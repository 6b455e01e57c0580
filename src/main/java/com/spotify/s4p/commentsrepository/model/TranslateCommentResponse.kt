package com.spotify.s4p.commentsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * translatedText must be present and non-null. An empty string is accepted.
 */
@JsonClass(generateAdapter = true)
data class TranslateCommentResponse(
    @JsonName(name = "translatedText") val translatedText: String,
)
