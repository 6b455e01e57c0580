package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Every field is required and has no default, so its adapter calls the constructor directly.
 */
@JsonClass(generateAdapter = true)
data class CoverArt(
    @JsonName(name = "url")
    val url: String,
    @JsonName(name = "hexColorLight")
    val hexColorLight: Int,
    @JsonName(name = "hexColorDark")
    val hexColorDark: Int,
    @JsonName(name = "hexColorProminent")
    val hexColorProminent: Int
)
