/*
 * Response that Moshi parses with a generated adapter, giving the file name, file key, signed URL
 * and request UUID; unlike the request, it uses camelCase keys.
 */
package com.spotify.s4p.episodeuploadapi.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSignedUploadResponse(
    @Json(name = "filename") val filename: String,
    @Json(name = "fileKey") val fileKey: String,
    @Json(name = "signedUrl") val signedUrl: String,
    @Json(name = "requestUuid") val requestUuid: String,
)
