/*
 * One answer in a poll: its numeric id, its text and its vote count.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollOption(
    @Json(name = "id")
    val id: Int,
    @Json(name = "text")
    val text: String,
    @Json(name = "numVotes")
    val numVotes: Long,
)
