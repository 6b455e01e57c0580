package com.spotify.s4p.episodecreationapi.impl

import app.core.JsonClass
import app.core.JsonName

/**
 * hour_offset may be absent; the adapter then leaves the null default in place.
 */
@JsonClass(generateAdapter = true)
data class CreateEpisodeRequest(
    @JsonName(name = "show_uri")
    val showUri: String,

    @JsonName(name = "hour_offset")
    val hourOffset: Int? = null
)
