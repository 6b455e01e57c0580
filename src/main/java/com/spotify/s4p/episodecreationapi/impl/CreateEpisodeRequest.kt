package com.spotify.s4p.episodecreationapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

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
