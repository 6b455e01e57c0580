package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Represents one image of an episode thumbnail
 *
 * @property url the url of the image
 * @property width Width of the image
 * @property height Height of the image
 */
@JsonClass(generateAdapter = true)
data class OptionsV2Image(
    @Json(name = "url") val url: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
)
