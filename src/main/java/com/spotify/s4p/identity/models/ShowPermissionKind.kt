package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The kind of permission the user has for a show.
 */
@JsonClass(generateAdapter = true)
data class ShowPermissionKind(
    @Json(name = "kind") val kind: String,
)
