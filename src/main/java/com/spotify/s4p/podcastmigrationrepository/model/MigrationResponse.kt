package com.spotify.s4p.podcastmigrationrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Both fields are required; showName is read from the JSON key "podcastName".
 */
@JsonClass(generateAdapter = true)
data class MigrationResponse(
    @JsonName(name = "podcastName")
    val showName: String,
    @JsonName(name = "showUri")
    val showUri: String
)
