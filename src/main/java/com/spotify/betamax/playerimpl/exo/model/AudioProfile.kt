/*
 * JSON shape of one audio stream profile; original_language may be missing, which gives false.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioProfile constructor(
    @Json(name = "id") val id: Long,
    @Json(name = "bitrate") val bitrate: Int,
    @Json(name = "codec") val codec: String,
    @Json(name = "mime_type") val mimeType: String,
    @Json(name = "file_type") val fileType: String,
    @Json(name = "max_bitrate") val maxBitrate: Int,
    @Json(name = "encryption_indices") val encryptionIndices: List<Int>?,
    @Json(name = "language") val language: String?,
    @Json(name = "original_language") val originalLanguage: Boolean? = false
)
