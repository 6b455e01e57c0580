/*
 * Holds an image URL with three Int colors; every field is required, and CoverArtJsonAdapter maps
 * each to the same-named JSON key.
 */
package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CoverArt(
    @Json(name = "url")
    val url: String,
    @Json(name = "hexColorLight")
    val hexColorLight: Int,
    @Json(name = "hexColorDark")
    val hexColorDark: Int,
    @Json(name = "hexColorProminent")
    val hexColorProminent: Int
)
