package com.spotify.s4p.identity.models

import app.core.eu7
import app.core.xt7

/**
 * Both images are required, so decoding fails if either one is missing or null.
 */
@eu7(generateAdapter = true)
data class CoverArt(
    @xt7(name = "small") val small: ImageResource,
    @xt7(name = "large") val large: ImageResource
)
