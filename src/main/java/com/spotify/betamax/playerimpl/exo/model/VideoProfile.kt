package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One video rendition of a manifest. Written from VideoProfileJsonAdapter (names, JSON keys,
 * types) and Content's positional call (order: width and height before resolution).
 */
@JsonClass(generateAdapter = true)
data class VideoProfile(
    @Json(name = "id") val id: Long,
    @Json(name = "bitrate") val bitrate: Int,
    @Json(name = "codec") val codec: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "resolution") val resolution: Int,
    @Json(name = "mime_type") val mimeType: String,
    @Json(name = "file_type") val fileType: String,
    @Json(name = "max_bitrate") val maxBitrate: Int,
    @Json(name = "encryption_indices") val encryptionIndices: List<Int?>?,
)
