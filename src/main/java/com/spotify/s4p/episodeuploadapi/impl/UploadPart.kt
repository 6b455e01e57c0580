/*
 * Carries one uploaded part, its e_tag string and its part_number integer, as JSON-mapped
 * properties.
 */
package com.spotify.s4p.episodeuploadapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UploadPart(
    @Json(name = "e_tag")
    val eTag: String,
    @Json(name = "part_number")
    val partNumber: Int,
)
