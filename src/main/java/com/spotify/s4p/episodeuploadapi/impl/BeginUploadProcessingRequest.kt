package com.spotify.s4p.episodeuploadapi.impl

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * All four fields are required and non-null, and each is sent under the snake_case key beside it.
 */
@eu7(generateAdapter = true)
data class BeginUploadProcessingRequest(
  @xt7(name = "show_uri") val showUri: String,
  @xt7(name = "episode_uri") val episodeUri: String,
  @xt7(name = "request_uuid") val requestUuid: String,
  @xt7(name = "caption") val caption: String,
)
