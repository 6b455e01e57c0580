/*
 * Pairs a small and a large ImageResource for cover art. Both are required and non-null.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CoverArt(
    @Json(name = "small") val small: ImageResource,
    @Json(name = "large") val large: ImageResource
)
