/*
 * Result of a migration: the show name, read from the JSON key "podcastName", and the show URI.
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MigrationResponse(
    @Json(name = "podcastName")
    val showName: String,
    @Json(name = "showUri")
    val showUri: String
)
