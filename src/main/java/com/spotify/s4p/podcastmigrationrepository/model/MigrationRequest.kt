/*
 * Request body holding one verification code, written under the JSON key "code".
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MigrationRequest(
    @Json(name = "code")
    val verificationCode: String
)
