package com.spotify.s4p.podcastrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * The JSON key name maps to tabName, which has no default.
 */
@JsonClass(generateAdapter = true)
public data class Tab(
    @JsonName("name") val tabName: String,
)
