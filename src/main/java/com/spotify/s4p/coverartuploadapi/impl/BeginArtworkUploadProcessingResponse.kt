/*
 * Moshi model whose nullable requestUuid is read from and written to the JSON key request_uuid.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeginArtworkUploadProcessingResponse(
    @Json(name = "request_uuid") val requestUuid: String?,
)
