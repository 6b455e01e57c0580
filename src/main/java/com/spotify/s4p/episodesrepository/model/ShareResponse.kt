/*
 * Response model holding a single required, non-null "url" string.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareResponse(
    @Json(name = "url") val url: String
)
