package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Serialized as a single "code" key; the property name differs from the JSON name.
 */
@JsonClass(generateAdapter = true)
data class MigrationRequest(
    @JsonName(name = "code")
    val verificationCode: String
)
