/*
 * Request body sending the user's verification code under the JSON key "code".
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class VerificationRequest(
    @Json(name = "code")
    val verificationCode: String
)
