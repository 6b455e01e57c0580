/*
 * Holds a parsed identity reply: a required user and an optional show context, each read from the
 * JSON key of the same name.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IdentityResponse(
    @Json(name = "user") val user: User,
    @Json(name = "showContext") val showContext: ShowContext?,
)
