/*
 * Holds three required, non-null hex colour strings for light, dark and prominent variants, read
 * under identical JSON names.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailColorsV2(
    @Json(name = "hexColorLight") val hexColorLight: String,
    @Json(name = "hexColorDark") val hexColorDark: String,
    @Json(name = "hexColorProminent") val hexColorProminent: String
)
