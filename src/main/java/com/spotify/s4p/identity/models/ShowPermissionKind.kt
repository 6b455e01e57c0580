package com.spotify.s4p.identity.models

import app.core.JsonClass
import app.core.JsonName

/**
 * The kind of permission the user has for a show.
 */
@JsonClass(generateAdapter = true)
data class ShowPermissionKind(
    @JsonName(name = "kind") val kind: String,
)
