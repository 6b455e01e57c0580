/*
 * Moshi model holding the single link string of a JSON object.
 */
package com.spotify.s4p.showonboardingrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LinkResponse(
    @Json(name = "link") val link: String
)
