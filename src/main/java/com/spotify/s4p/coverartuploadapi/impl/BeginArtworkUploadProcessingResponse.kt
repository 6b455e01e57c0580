package com.spotify.s4p.coverartuploadapi.impl

import app.core.Json
import app.core.JsonClass

/**
 * request_uuid is nullable, so a missing or null value parses without error.
 */
@JsonClass(generateAdapter = true)
internal data class BeginArtworkUploadProcessingResponse(
    @Json(name = "request_uuid") val requestUuid: String?,
)
