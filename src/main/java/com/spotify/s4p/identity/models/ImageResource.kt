package com.spotify.s4p.identity.models

import app.core.JsonClass
import app.core.JsonName

/**
 * url is required and non-null. Parsing fails when it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ImageResource(
    @JsonName(name = "url") val url: String,
)
