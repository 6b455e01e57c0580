package com.spotify.s4p.identity.models

import app.core.JsonClass
import app.core.JsonName

/**
 * Only showContext may be absent or null; user is required.
 */
@JsonClass(generateAdapter = true)
data class IdentityResponse(
    @JsonName(name = "user") val user: User,
    @JsonName(name = "showContext") val showContext: ShowContext?,
)
