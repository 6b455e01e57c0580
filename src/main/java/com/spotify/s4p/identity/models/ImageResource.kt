/*
 * Wraps a single required url string read from the JSON key of the same name.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ImageResource(
    @Json(name = "url") val url: String,
)
