/*
 * Request body naming one word to unblock for a show, sent as show_uri and blocked_word.
 */
package com.spotify.s4p.blockedwordsrepository.moshi

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DeleteBlockedWordRequestBody(
    @Json(name = "show_uri")
    val showUri: String,
    @Json(name = "blocked_word")
    val blockedWord: String
)
