package com.spotify.s4p.identity.models

import app.core.eu7
import app.core.xt7

/**
 * The JSON keys differ from the property names, so renaming a property keeps the wire format.
 */
@eu7(generateAdapter = true)
data class DataStoriesResponse(
    @xt7(name = "analytics") val analyticsEligible: Boolean,
    @xt7(name = "comments") val commentsEligible: Boolean
)
