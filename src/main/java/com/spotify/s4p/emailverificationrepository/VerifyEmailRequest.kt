/*
 * Request body holding the verification code, serialized under the JSON key code.
 */
package com.spotify.s4p.emailverificationrepository

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class VerifyEmailRequest(
    @Json(name = "code") val code: String
)
