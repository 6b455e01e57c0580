/*
 * Carries the result of a cover art upload: the image URL, three hex color strings and three
 * isFallback flags, all of them required and non-null.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CoverArtUploadResponse(
    @Json(name = "coverArtUrl")
    val coverArtUrl: String,
    @Json(name = "hexColorLight")
    val hexColorLight: String,
    @Json(name = "hexColorDark")
    val hexColorDark: String,
    @Json(name = "hexColorProminent")
    val hexColorProminent: String,
    @Json(name = "isFallbackLight")
    val isFallbackLight: Boolean,
    @Json(name = "isFallbackDark")
    val isFallbackDark: Boolean,
    @Json(name = "isFallbackProminent")
    val isFallbackProminent: Boolean,
)
