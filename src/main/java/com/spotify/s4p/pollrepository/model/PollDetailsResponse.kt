/*
 * Holds one episode's details and, when the response includes it, that episode's poll metadata,
 * which defaults to null.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollDetailsResponse(
    @Json(name = "episode")
    val episode: EpisodeDetails,
    @Json(name = "pollMetadata")
    val pollMetadata: PollMetadata? = null,
)
