package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Same shape as MigrationRequest: one required code, sent as "code".
 */
@JsonClass(generateAdapter = true)
data class MonetizationRequest(
    @JsonName(name = "code")
    val verificationCode: String
)
