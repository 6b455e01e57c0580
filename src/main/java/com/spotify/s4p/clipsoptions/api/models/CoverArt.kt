package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * All four fields are optional and stay null when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class CoverArt(
    @JsonName(name = "url")
    val url: String? = null,
    @JsonName(name = "hexColorLight")
    val hexColorLight: String? = null,
    @JsonName(name = "hexColorDark")
    val hexColorDark: String? = null,
    @JsonName(name = "hexColorProminent")
    val hexColorProminent: String? = null
)
