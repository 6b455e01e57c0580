package com.spotify.s4p.showonboardingrepository.model

import app.core.eu7
import app.core.xt7

/**
 * Parsing fails when "link" is absent or null; see LinkResponseJsonAdapter.
 */
@eu7(generateAdapter = true)
data class LinkResponse(
    @xt7(name = "link") val link: String
)
