/*
 * Describes one poll: its numeric id, question, URI, vote total, opening and closing values held
 * as longs, its options with their own vote counts, and a type and status from the imported poll
 * model. The adapter requires every field when reading.
 */
package com.spotify.s4p.pollrepository.model

import anchor.api.model.poll.Poll.PollStatus
import anchor.api.model.poll.Poll.PollType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollMetadata(
    @Json(name = "id")
    val id: Int,
    @Json(name = "question")
    val question: String,
    @Json(name = "uri")
    val uri: String,
    @Json(name = "totalVotes")
    val totalVotes: Long,
    @Json(name = "openingDate")
    val openingDate: Long,
    @Json(name = "closingDate")
    val closingDate: Long,
    @Json(name = "options")
    val options: List<PollOption>,
    @Json(name = "type")
    val type: PollType,
    @Json(name = "status")
    val status: PollStatus,
)
