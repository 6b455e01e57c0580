package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Every field has a default, so any subset of keys, including none, decodes without a
 * missing-property error.
 */
@JsonClass(generateAdapter = true)
public data class CoverArtResponse(
    @JsonName("url") val url: String = "",
    @JsonName("hexColorLight") val hexColorLight: String = "",
    @JsonName("hexColorDark") val hexColorDark: String = "",
    @JsonName("hexColorProminent") val hexColorProminent: String = "",
)
