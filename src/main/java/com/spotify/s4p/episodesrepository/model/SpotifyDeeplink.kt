/*
 * Response model holding a single required, non-null "uri" string.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyDeeplink(
    @Json(name = "uri") val uri: String
)
