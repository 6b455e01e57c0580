/*
 * Request body pairing a show URI with the words to block, serialized under the keys show_uri and
 * blocked_words.
 */
package com.spotify.s4p.blockedwordsrepository.moshi

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AddBlockedWordsRequestBody(
    @Json(name = "show_uri")
    val showUri: String,
    @Json(name = "blocked_words")
    val blockedWords: List<String>
)
