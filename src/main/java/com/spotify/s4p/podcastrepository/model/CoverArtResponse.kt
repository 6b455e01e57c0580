/*
 * Cover art URL plus light, dark and prominent hex colors. Each field falls back to an empty
 * string when absent.
 */
package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class CoverArtResponse(
    @Json(name = "url") val url: String = "",
    @Json(name = "hexColorLight") val hexColorLight: String = "",
    @Json(name = "hexColorDark") val hexColorDark: String = "",
    @Json(name = "hexColorProminent") val hexColorProminent: String = "",
)
