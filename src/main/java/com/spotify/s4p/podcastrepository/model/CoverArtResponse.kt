package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Every field has a default, so any subset of keys, including none, decodes without a
 * missing-property error.
 */
@JsonClass(generateAdapter = true)
public data class CoverArtResponse(
    @JsonName(name = "url") val url: String = "",
    @JsonName(name = "hexColorLight") val hexColorLight: String = "",
    @JsonName(name = "hexColorDark") val hexColorDark: String = "",
    @JsonName(name = "hexColorProminent") val hexColorProminent: String = "",
)
