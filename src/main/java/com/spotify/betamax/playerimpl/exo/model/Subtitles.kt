/*
 * Holds the subtitle base URLs alongside their variants; both lists are required when parsed from
 * JSON.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subtitles(
    @Json(name = "base_urls")
    val baseUrls: List<String>,
    val variants: List<SubtitleVariant>,
)
