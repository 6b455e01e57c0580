/*
 * A clip result: its title and URI, both required in the JSON object.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClipEpisodeResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "uri")
    val uri: String
)
