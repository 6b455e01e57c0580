/*
 * One series item: a required title and numeric value, plus an image_url whose Kotlin default
 * applies when absent.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesEntry(
    @Json(name = "title") val title: String,
    @Json(name = "value") val value: Double,
    @Json(name = "image_url") val imageUrl: String = "",
)
