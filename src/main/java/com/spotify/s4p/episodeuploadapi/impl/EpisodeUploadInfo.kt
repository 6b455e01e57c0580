package com.spotify.s4p.episodeuploadapi.impl

import app.core.EpisodeUploadStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Property names don't match the keys exactly. episodeShowUri is read from
 * episode_upload_show_uri, and the status goes through its own EpisodeUploadStatus adapter.
 */
@JsonClass(generateAdapter = true)
data class EpisodeUploadInfo(
  @Json(name = "episode_uri") val episodeURI: String,
  @Json(name = "episode_upload_show_uri") val episodeShowUri: String,
  @Json(name = "audio_file_mime_type") val audioFileMimeType: String,
  @Json(name = "audio_file_uri") val audioFileUri: String,
  @Json(name = "audio_file_name") val audioFileName: String,
  @Json(name = "episode_upload_status") val episodeUploadStatus: EpisodeUploadStatus,
  @Json(name = "gcs_signed_url") val gcsSignedUrl: String,
  @Json(name = "gcs_request_uuid") val gcsRequestUUID: String,
)
