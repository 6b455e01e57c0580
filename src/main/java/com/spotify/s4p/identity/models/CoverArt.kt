package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Both images are required, so decoding fails if either one is missing or null.
 */
@eu7(generateAdapter = true)
data class CoverArt(
    @xt7(name = "small") val small: ImageResource,
    @xt7(name = "large") val large: ImageResource
)
