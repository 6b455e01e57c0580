/*
 * Holds a single optional request_uuid value, which defaults to null when the JSON leaves it out.
 */
package com.spotify.s4p.episodeuploadapi.api

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class BeginUploadProcessingResponse(
  @Json(name = "request_uuid") // uuid of this upload request
  val requestUuid: String? = null,
)
