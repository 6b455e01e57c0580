package com.spotify.s4p.podcastmigrationrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Serialized as a single "code" key; the property name differs from the JSON name.
 */
@JsonClass(generateAdapter = true)
data class MigrationRequest(
    @JsonName(name = "code")
    val verificationCode: String
)
