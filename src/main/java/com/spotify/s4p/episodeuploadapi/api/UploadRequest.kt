/*
 * Describes an upload as seven required strings whose JSON keys match the property names exactly;
 * generateAdapter makes Moshi use UploadRequestJsonAdapter instead of reflection.
 */
package com.spotify.s4p.episodeuploadapi.api

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class UploadRequest(
  @Json(name = "showUri")
  val showUri: String,
  @Json(name = "episodeUri")
  val episodeUri: String,
  @Json(name = "signedUrl")
  val signedUrl: String,
  @Json(name = "requestUUID")
  val requestUUID: String,
  @Json(name = "fileUriString")
  val fileUriString: String,
  @Json(name = "fileName")
  val fileName: String,
  @Json(name = "fileMimeType")
  val fileMimeType: String,
)
