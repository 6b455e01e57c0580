/*
 * Holds the four strings sent as the JSON body that starts processing of an upload, each mapped to
 * a snake_case key.
 */
package com.spotify.s4p.episodeuploadapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BeginUploadProcessingRequest(
  @Json(name = "show_uri") val showUri: String,
  @Json(name = "episode_uri") val episodeUri: String,
  @Json(name = "request_uuid") val requestUuid: String,
  @Json(name = "caption") val caption: String,
)
