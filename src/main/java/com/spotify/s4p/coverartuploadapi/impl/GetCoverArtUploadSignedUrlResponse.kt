/*
 * Moshi model for the signed-URL response: request UUID, thumbnail UUID and signed URL, each
 * nullable and keyed by its own name.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCoverArtUploadSignedUrlResponse(
  @Json(name = "requestUuid") val requestUuid: String?,
  @Json(name = "thumbnailUuid") val thumbnailUuid: String?,
  @Json(name = "signedUrl") val signedUrl: String?,
)
