/*
 * Request body carrying a verification code under the JSON key "code".
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MonetizationRequest(
    @Json(name = "code")
    val verificationCode: String
)
