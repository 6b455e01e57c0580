package com.spotify.s4p.podcastmigrationrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Same shape as MigrationRequest: one required code, sent as "code".
 */
@JsonClass(generateAdapter = true)
data class MonetizationRequest(
    @JsonName(name = "code")
    val verificationCode: String
)
