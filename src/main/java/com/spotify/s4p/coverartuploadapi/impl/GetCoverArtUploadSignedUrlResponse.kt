package com.spotify.s4p.coverartuploadapi.impl

import app.core.Json
import app.core.JsonClass

/**
 * Keys are camelCase here; all three fields are optional.
 */
@JsonClass(generateAdapter = true)
internal data class GetCoverArtUploadSignedUrlResponse(
  @Json(name = "requestUuid") val requestUuid: String?,
  @Json(name = "thumbnailUuid") val thumbnailUuid: String?,
  @Json(name = "signedUrl") val signedUrl: String?,
)
