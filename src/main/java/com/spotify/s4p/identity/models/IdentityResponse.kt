package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Only showContext may be absent or null; user is required.
 */
@JsonClass(generateAdapter = true)
data class IdentityResponse(
    @JsonName(name = "user") val user: User,
    @JsonName(name = "showContext") val showContext: ShowContext?,
)
