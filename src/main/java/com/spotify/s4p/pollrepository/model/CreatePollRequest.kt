package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import anchor.api.model.poll.Poll.PollType

/**
 * All six fields are required and non-null, with no defaults, so the adapter needs no constructor
 * mask.
 */
@JsonClass(generateAdapter = true)
data class CreatePollRequest(
    @JsonName(name = "episode_uri") val episodeUri: String,
    @JsonName(name = "question") val question: String,
    @JsonName(name ="opening_date") val openingDate: Long,
    @JsonName(name = "closing_date") val closingDate: Long,
    @JsonName(name = "type") val type: PollType,
    @JsonName(name = "options") val options: List<NewPollOption>
)
