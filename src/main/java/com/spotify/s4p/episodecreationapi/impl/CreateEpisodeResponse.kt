package com.spotify.s4p.episodecreationapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Unlike the request, this JSON key is camelCase, not snake_case.
 */
@JsonClass(generateAdapter = true)
data class CreateEpisodeResponse(
    @JsonName(name = "episodeUri")
    val episodeUri: String
)
