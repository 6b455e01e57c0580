/*
 * Four optional strings, an image URL and three hex colour values, each defaulting to null when
 * its key is absent.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CoverArt(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "hexColorLight")
    val hexColorLight: String? = null,
    @Json(name = "hexColorDark")
    val hexColorDark: String? = null,
    @Json(name = "hexColorProminent")
    val hexColorProminent: String? = null
)
