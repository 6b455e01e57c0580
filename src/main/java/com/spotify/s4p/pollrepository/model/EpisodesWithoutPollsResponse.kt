package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Not a data class, so equality is by identity; pageToken defaults to null.
 */
@JsonClass(generateAdapter = true)
class EpisodesWithoutPollsResponse(
    @JsonName(name = "episodes") val episodes: List<SimpleEpisode>,
    @JsonName(name = "pageToken") val pageToken: String? = null
)
