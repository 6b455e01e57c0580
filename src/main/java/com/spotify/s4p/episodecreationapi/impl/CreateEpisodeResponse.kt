package com.spotify.s4p.episodecreationapi.impl

import app.core.JsonClass
import app.core.JsonName

/**
 * Unlike the request, this JSON key is camelCase, not snake_case.
 */
@JsonClass(generateAdapter = true)
data class CreateEpisodeResponse(
    @JsonName(name = "episodeUri")
    val episodeUri: String
)
