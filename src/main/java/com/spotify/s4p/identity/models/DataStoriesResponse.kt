package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * The JSON keys differ from the property names, so renaming a property keeps the wire format.
 */
@eu7(generateAdapter = true)
data class DataStoriesResponse(
    @xt7(name = "analytics") val analyticsEligible: Boolean,
    @xt7(name = "comments") val commentsEligible: Boolean
)
