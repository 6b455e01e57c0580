/*
 * Request body that Moshi serializes with a generated adapter; it names the show, the file, and
 * the content and media types under snake_case JSON keys.
 */
package com.spotify.s4p.episodeuploadapi.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSignedUploadRequest(
    @Json(name = "show_uri") val showUri: String,
    @Json(name = "filename") val filename: String,
    @Json(name = "content_type") val contentType: String,
    @Json(name = "media_type") val mediaType: String,
)
