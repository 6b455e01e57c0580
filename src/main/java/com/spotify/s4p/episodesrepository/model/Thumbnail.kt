/*
 * Thumbnail model in which images is required. ingestionStatus defaults to an empty string, while
 * error and source default to null.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Thumbnail(
    @Json(name = "images") val images: List<Image>,
    @Json(name = "ingestionStatus") val ingestionStatus: String? = "",
    @Json(name = "error") val error: String? = null,
    @Json(name = "source") val source: String? = null
)
