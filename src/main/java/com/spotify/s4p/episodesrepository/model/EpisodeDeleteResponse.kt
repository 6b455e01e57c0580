/*
 * Delete reply that holds only whether the episode removal succeeded, as success.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDeleteResponse(
    @Json(name = "success")
    val success: Boolean,
)
