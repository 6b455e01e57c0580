package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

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
