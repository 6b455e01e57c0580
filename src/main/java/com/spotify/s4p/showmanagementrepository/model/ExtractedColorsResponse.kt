package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both colours are optional and default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class ExtractedColorsResponse(
    @JsonName(name = "hexColorLight")
    val hexColorLight: String? = null,
    @JsonName(name = "hexColorDark")
    val hexColorDark: String? = null,
)
