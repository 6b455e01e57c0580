package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Field names are the raw header names. Every field is optional and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class Headers(

    @JsonName(name = "x-goog-if-generation-match")
    val xGoogIfGenerationMatch: String? = null,

    @JsonName(name = "content-type")
    val contentType: String? = null,

    @JsonName(name = "x-goog-content-length-range")
    val xGoogGontentLengthRange: String? = null,

    @JsonName(name = "x-goog-meta-user-videos-region")
    val xGoogMetaUserVideosRegion: String? = null
)
