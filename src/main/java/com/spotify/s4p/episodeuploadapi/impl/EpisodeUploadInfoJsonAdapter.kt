package com.spotify.s4p.episodeuploadapi.impl

import app.core.UploadStatus
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/** ADAPTER IMPLEMENTATION FOR [EpisodeUploadInfo]. */
@Suppress("REDUNDANT_PROJECTION")
class EpisodeUploadInfoJsonAdapter(moshi: ra9) : yt7<EpisodeUploadInfo>() {
  /**
   * A key's position in this list is its branch index in fromJson, from 0 for episode_uri to 7 for
   * gcs_request_uuid. Reorder the list and the branches together, or values land in the wrong
   * fields.
   */
  private val options: xv7.a =
    xv7.a.a(
      "episode_uri",
      "episode_upload_show_uri",
      "audio_file_mime_type",
      "audio_file_uri",
      "audio_file_name",
      "episode_upload_status",
      "gcs_signed_url",
      "gcs_request_uuid"
    )

  /**
   * One string adapter serves all seven string fields. Only the status uses a separate adapter.
   */
  private val stringAdapter: yt7<kotlin.String> =
    moshi.f(kotlin.String::class.java, emptySet(),
      "episodeURI")

  private val episodeUploadStatusAdapter: yt7<UploadStatus> =
    moshi.f(UploadStatus::class.java, emptySet(),
      "episodeUploadStatus")

  override fun fromJson(reader: xv7): EpisodeUploadInfo {
    reader.i()
    var episodeURI: kotlin.String? = null
    var episodeShowUri: kotlin.String? = null
    var audioFileMimeType: kotlin.String? = null
    var audioFileUri: kotlin.String? = null
    var audioFileName: kotlin.String? = null
    var episodeUploadStatus: UploadStatus? = null
    var gcsSignedUrl: kotlin.String? = null
    var gcsRequestUUID: kotlin.String? = null
    while (reader.C()) {
      // Unknown keys (-1) are skipped. A repeated key overwrites the earlier value.
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
        0 -> {
          episodeURI = stringAdapter.fromJson(reader) ?: throw zne.w("episodeURI",
              "episode_uri", reader)
        }
        1 -> {
          episodeShowUri = stringAdapter.fromJson(reader) ?: throw zne.w("episodeShowUri",
              "episode_upload_show_uri", reader)
        }
        2 -> {
          audioFileMimeType = stringAdapter.fromJson(reader) ?: throw
              zne.w("audioFileMimeType", "audio_file_mime_type", reader)
        }
        3 -> {
          audioFileUri = stringAdapter.fromJson(reader) ?: throw zne.w("audioFileUri",
              "audio_file_uri", reader)
        }
        4 -> {
          audioFileName = stringAdapter.fromJson(reader) ?: throw zne.w("audioFileName",
              "audio_file_name", reader)
        }
        5 -> {
          // A null status throws here, just like a null string. There is no fallback status.
          episodeUploadStatus = episodeUploadStatusAdapter.fromJson(reader) ?: throw
              zne.w("episodeUploadStatus", "episode_upload_status", reader)
        }
        6 -> {
          gcsSignedUrl = stringAdapter.fromJson(reader) ?: throw zne.w("gcsSignedUrl",
              "gcs_signed_url", reader)
        }
        7 -> {
          gcsRequestUUID = stringAdapter.fromJson(reader) ?: throw zne.w("gcsRequestUUID",
              "gcs_request_uuid", reader)
        }
      }
    }
    reader.s()
    // All eight keys must appear. A missing one throws only after the object has been read
    // through.
    return EpisodeUploadInfo(
      episodeURI = episodeURI ?: throw zne.o("episodeURI", "episode_uri", reader),
      episodeShowUri = episodeShowUri ?: throw zne.o("episodeShowUri",
          "episode_upload_show_uri", reader),
      audioFileMimeType = audioFileMimeType ?: throw zne.o("audioFileMimeType",
          "audio_file_mime_type", reader),
      audioFileUri = audioFileUri ?: throw zne.o("audioFileUri", "audio_file_uri", reader),
      audioFileName = audioFileName ?: throw zne.o("audioFileName", "audio_file_name",
          reader),
      episodeUploadStatus = episodeUploadStatus ?: throw
          zne.o("episodeUploadStatus", "episode_upload_status", reader),
      gcsSignedUrl = gcsSignedUrl ?: throw zne.o("gcsSignedUrl", "gcs_signed_url",
          reader),
      gcsRequestUUID = gcsRequestUUID ?: throw zne.o("gcsRequestUUID", "gcs_request_uuid",
          reader),
    )
  }

  override fun toJson(writer: nw7, value_: EpisodeUploadInfo?) {
    // Null input throws. Otherwise all eight keys are always written, in the same order as the
    // options list.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("episode_uri")
    stringAdapter.toJson(writer, value_.episodeURI)
    writer.d0("episode_upload_show_uri")
    stringAdapter.toJson(writer, value_.episodeShowUri)
    writer.d0("audio_file_mime_type")
    stringAdapter.toJson(writer, value_.audioFileMimeType)
    writer.d0("audio_file_uri")
    stringAdapter.toJson(writer, value_.audioFileUri)
    writer.d0("audio_file_name")
    stringAdapter.toJson(writer, value_.audioFileName)
    writer.d0("episode_upload_status")
    episodeUploadStatusAdapter.toJson(writer, value_.episodeUploadStatus)
    writer.d0("gcs_signed_url")
    stringAdapter.toJson(writer, value_.gcsSignedUrl)
    writer.d0("gcs_request_uuid")
    stringAdapter.toJson(writer, value_.gcsRequestUUID)
    writer.C()
  }

  /**
   * The capacity of 39 fits exactly: 21 for the prefix, 17 for the class name and 1 for ')'.
   */
  override fun toString(): kotlin.String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EpisodeUploadInfo").append(')') }
}
