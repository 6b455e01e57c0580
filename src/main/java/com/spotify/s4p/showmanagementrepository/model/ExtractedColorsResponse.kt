/*
 * Holds two optional extracted color strings, and each defaults to null when its key is absent
 * from the JSON.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ExtractedColorsResponse(
    @Json(name = "hexColorLight")
    val hexColorLight: String? = null,
    @Json(name = "hexColorDark")
    val hexColorDark: String? = null,
)
