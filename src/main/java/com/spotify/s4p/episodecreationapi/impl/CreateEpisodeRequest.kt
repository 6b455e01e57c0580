/*
 * Request body for creating an episode: the required show URI and an optional hour offset.
 */
package com.spotify.s4p.episodecreationapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateEpisodeRequest(
    @Json(name = "show_uri")
    val showUri: String,

    @Json(name = "hour_offset")
    val hourOffset: Int? = null
)
