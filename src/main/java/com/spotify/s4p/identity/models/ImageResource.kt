package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * url is required and non-null. Parsing fails when it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ImageResource(
    @JsonName(name = "url") val url: String,
)
