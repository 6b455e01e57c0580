/*
 * Parsed reply to the create call: the new show's URI and an isEmailVerified flag, both required.
 */
package com.spotify.s4p.createshowrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateHostedShowResponse(
    @Json(name = "showUri") val showUri: String,
    @Json(name = "isEmailVerified") val isEmailVerified: Boolean,
)
