/*
 * Token reply with the snake_case key expires_in, held as a String rather than a number.
 */
package com.spotify.s4p.websessiontransferrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionTransferResponse(
    @Json(name = "token") val token: String,
    @Json(name = "expires_in") val expiresIn: String,
)
