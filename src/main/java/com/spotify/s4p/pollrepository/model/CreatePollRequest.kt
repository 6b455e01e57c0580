/*
 * Request body for creating a poll on an episode, carrying its question, opening and closing
 * times, type and option texts.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import anchor.api.model.poll.Poll.PollType

@JsonClass(generateAdapter = true)
data class CreatePollRequest(
    @Json(name = "episode_uri") val episodeUri: String,
    @Json(name = "question") val question: String,
    @Json(name ="opening_date") val openingDate: Long,
    @Json(name = "closing_date") val closingDate: Long,
    @Json(name = "type") val type: PollType,
    @Json(name = "options") val options: List<NewPollOption>
)
