package com.spotify.s4p.emailverificationrepository

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * The JSON form is an object with the single required key "code".
 */
@eu7(generateAdapter = true)
data class VerifyEmailRequest(
    @Json(name = "code") val code: String
)
