package com.spotify.artistusersession.domain.artist

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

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
