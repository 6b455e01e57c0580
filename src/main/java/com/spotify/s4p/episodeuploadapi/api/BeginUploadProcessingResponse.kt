package com.spotify.s4p.episodeuploadapi.api

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Every field is optional; without request_uuid, requestUuid stays null.
 */
@JsonClass(generateAdapter = true)
public data class BeginUploadProcessingResponse(
  @JsonName(name = "request_uuid") // uuid of this upload request
  val requestUuid: String? = null,
)
