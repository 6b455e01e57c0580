package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both title and uri are required and must be non-null in JSON.
 */
@JsonClass(generateAdapter = true)
data class ClipEpisodeResponse(
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "uri")
    val uri: String
)
