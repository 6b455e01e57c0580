package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * The kind of permission the user has for a show.
 */
@JsonClass(generateAdapter = true)
data class ShowPermissionKind(
    @JsonName(name = "kind") val kind: String,
)
