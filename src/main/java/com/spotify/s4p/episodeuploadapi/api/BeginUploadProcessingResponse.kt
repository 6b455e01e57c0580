package com.spotify.s4p.episodeuploadapi.api

import app.core.JsonClass
import app.core.JsonName

/**
 * Every field is optional; without request_uuid, requestUuid stays null.
 */
@JsonClass(generateAdapter = true)
public data class BeginUploadProcessingResponse(
  @JsonName(name = "request_uuid") // uuid of this upload request
  val requestUuid: String? = null,
)
