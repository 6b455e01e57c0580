/*
 * Moshi model of an update reply with one required success flag.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeUpdateResponse(
    @Json(name = "success")
    val success: Boolean
)
