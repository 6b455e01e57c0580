package com.spotify.s4p.blockedwordsrepository.moshi

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both keys are required; the adapter fails if either is absent or null.
 */
@JsonClass(generateAdapter = true)
data class AddBlockedWordsRequestBody(
    @JsonName(name = "show_uri")
    val showUri: String,
    @JsonName(name = "blocked_words")
    val blockedWords: List<String>
)
