package com.spotify.s4p.showonboardingrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Parsing fails when "link" is absent or null; see LinkResponseJsonAdapter.
 */
@eu7(generateAdapter = true)
data class LinkResponse(
    @Json(name = "link") val link: String
)
