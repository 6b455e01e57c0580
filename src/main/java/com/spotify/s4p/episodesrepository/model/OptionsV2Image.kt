package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Represents one image of an episode thumbnail
 *
 * @property url the url of the image
 * @property width Width of the image
 * @property height Height of the image
 */
@JsonClass(generateAdapter = true)
data class OptionsV2Image(
    @JsonName(name = "url") val url: String,
    @JsonName(name = "width") val width: Int,
    @JsonName(name = "height") val height: Int
)
