package com.spotify.s4p.blockedwordsrepository.moshi

import app.core.JsonClass
import app.core.JsonName

/**
 * Removes one word per request, while adding takes a whole list.
 */
@JsonClass(generateAdapter = true)
data class DeleteBlockedWordRequestBody(
    @JsonName(name = "show_uri")
    val showUri: String,
    @JsonName(name = "blocked_word")
    val blockedWord: String
)
