/*
 * Data model for four string headers, all nullable and defaulting to null; @Json maps hyphenated
 * JSON keys, which are not valid Kotlin identifiers, onto camel-case properties.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Headers(

    @Json(name = "x-goog-if-generation-match")
    val xGoogIfGenerationMatch: String? = null,

    @Json(name = "content-type")
    val contentType: String? = null,

    @Json(name = "x-goog-content-length-range")
    val xGoogGontentLengthRange: String? = null,

    @Json(name = "x-goog-meta-user-videos-region")
    val xGoogMetaUserVideosRegion: String? = null
)
