package com.spotify.s4p.episodeuploadapi.api

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Every field is required and non-null; the adapter rejects both missing keys and JSON nulls.
 */
@JsonClass(generateAdapter = true)
public data class UploadRequest(
  @JsonName(name = "showUri")
  val showUri: String,
  @JsonName(name = "episodeUri")
  val episodeUri: String,
  @JsonName(name = "signedUrl")
  val signedUrl: String,
  @JsonName(name = "requestUUID")
  val requestUUID: String,
  @JsonName(name = "fileUriString")
  val fileUriString: String,
  @JsonName(name = "fileName")
  val fileName: String,
  @JsonName(name = "fileMimeType")
  val fileMimeType: String,
)
