package com.spotify.artistusersession.domain.artist

import app.core.JsonClass
import app.core.JsonName

/**
 * uri and name are required. A missing "imageUrl" yields null.
 */
@JsonClass(generateAdapter = true)
data class Artist(
    @JsonName(name = "uri")
    val uri: String,
    @JsonName(name = "name")
    val displayName: String,
    @JsonName(name = "imageUrl")
    val imageUri: String? = null
)
