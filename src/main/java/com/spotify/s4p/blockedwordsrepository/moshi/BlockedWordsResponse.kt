/*
 * Response holding the blocked words, read from the camelCase key blockedWords.
 */
package com.spotify.s4p.blockedwordsrepository.moshi

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BlockedWordsResponse(@Json(name = "blockedWords") val blockedWords: List<String>)
