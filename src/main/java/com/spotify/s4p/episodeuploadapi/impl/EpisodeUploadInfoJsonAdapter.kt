/*
 * Reads and writes EpisodeUploadInfo as JSON with Moshi, mapping eight snake_case keys to its
 * properties. fromJson collects each value into a nullable local as keys arrive in any order and
 * skips unknown keys. It builds the object only after the whole object is consumed, so every key
 * is required and none may be null. Seven properties share one String adapter, while the status
 * goes through an EpisodeUploadStatus adapter obtained from the same Moshi instance. toJson emits
 * the keys in the same order as the options table.
 */
package com.spotify.s4p.episodeuploadapi.impl

import app.core.EpisodeUploadStatus
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/** ADAPTER IMPLEMENTATION FOR [EpisodeUploadInfo]. */
@Suppress("REDUNDANT_PROJECTION")
class EpisodeUploadInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeUploadInfo>() {
  /**
   * The position of each name here is its case number in the when of fromJson; e.g.
   * "episode_upload_status" is 5 and goes to the status adapter.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "episode_uri",
      "episode_upload_show_uri",
      "audio_file_mime_type",
      "audio_file_uri",
      "audio_file_name",
      "episode_upload_status",
      "gcs_signed_url",
      "gcs_request_uuid"
    )

  private val stringAdapter: JsonAdapter<kotlin.String> =
    moshi.adapter(kotlin.String::class.java, emptySet(),
      "episodeURI")

  /**
   * The adapter Moshi returns for EpisodeUploadStatus decides how status values are encoded and
   * decoded.
   */
  private val episodeUploadStatusAdapter: JsonAdapter<EpisodeUploadStatus> =
    moshi.adapter(EpisodeUploadStatus::class.java, emptySet(),
      "episodeUploadStatus")

  override fun fromJson(reader: JsonReader): EpisodeUploadInfo {
    reader.beginObject()
    // Every local starts as null, so after the loop a null means that key was absent. If a key
    // appears twice, the later value overwrites the earlier one.
    var episodeURI: kotlin.String? = null
    var episodeShowUri: kotlin.String? = null
    var audioFileMimeType: kotlin.String? = null
    var audioFileUri: kotlin.String? = null
    var audioFileName: kotlin.String? = null
    var episodeUploadStatus: EpisodeUploadStatus? = null
    var gcsSignedUrl: kotlin.String? = null
    var gcsRequestUUID: kotlin.String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          episodeURI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeURI",
              "episode_uri", reader)
        }
        1 -> {
          // The JSON key differs from the property name, so errors name both episodeShowUri and
          // episode_upload_show_uri.
          episodeShowUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeShowUri",
              "episode_upload_show_uri", reader)
        }
        2 -> {
          audioFileMimeType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("audioFileMimeType", "audio_file_mime_type", reader)
        }
        3 -> {
          audioFileUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioFileUri",
              "audio_file_uri", reader)
        }
        4 -> {
          audioFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioFileName",
              "audio_file_name", reader)
        }
        5 -> {
          // A null result from the status adapter fails here at once rather than when the object
          // is built.
          episodeUploadStatus = episodeUploadStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("episodeUploadStatus", "episode_upload_status", reader)
        }
        6 -> {
          gcsSignedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gcsSignedUrl",
              "gcs_signed_url", reader)
        }
        7 -> {
          gcsRequestUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gcsRequestUUID",
              "gcs_request_uuid", reader)
        }
      }
    }
    // This consumes the closing brace and leaves the reader just after this object, where any
    // enclosing parse continues.
    reader.endObject()
    // E.g. a response with every key except gcs_request_uuid gets through the loop and then throws
    // missingProperty for gcsRequestUUID.
    return EpisodeUploadInfo(
      episodeURI = episodeURI ?: throw Util.missingProperty("episodeURI", "episode_uri", reader),
      episodeShowUri = episodeShowUri ?: throw Util.missingProperty("episodeShowUri",
          "episode_upload_show_uri", reader),
      audioFileMimeType = audioFileMimeType ?: throw Util.missingProperty("audioFileMimeType",
          "audio_file_mime_type", reader),
      audioFileUri = audioFileUri ?: throw Util.missingProperty("audioFileUri", "audio_file_uri", reader),
      audioFileName = audioFileName ?: throw Util.missingProperty("audioFileName", "audio_file_name",
          reader),
      episodeUploadStatus = episodeUploadStatus ?: throw
          Util.missingProperty("episodeUploadStatus", "episode_upload_status", reader),
      gcsSignedUrl = gcsSignedUrl ?: throw Util.missingProperty("gcsSignedUrl", "gcs_signed_url",
          reader),
      gcsRequestUUID = gcsRequestUUID ?: throw Util.missingProperty("gcsRequestUUID", "gcs_request_uuid",
          reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpisodeUploadInfo?) {
    if (value_ == null) {
      // Only a non-null object can be written; writing JSON null needs the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episode_uri")
    stringAdapter.toJson(writer, value_.episodeURI)
    writer.name("episode_upload_show_uri")
    stringAdapter.toJson(writer, value_.episodeShowUri)
    writer.name("audio_file_mime_type")
    stringAdapter.toJson(writer, value_.audioFileMimeType)
    writer.name("audio_file_uri")
    stringAdapter.toJson(writer, value_.audioFileUri)
    writer.name("audio_file_name")
    stringAdapter.toJson(writer, value_.audioFileName)
    writer.name("episode_upload_status")
    // The status is written through the same adapter that fromJson reads it with.
    episodeUploadStatusAdapter.toJson(writer, value_.episodeUploadStatus)
    writer.name("gcs_signed_url")
    stringAdapter.toJson(writer, value_.gcsSignedUrl)
    writer.name("gcs_request_uuid")
    stringAdapter.toJson(writer, value_.gcsRequestUUID)
    writer.endObject()
  }

  /**
   * 39 only sets the builder's starting capacity and does not limit the length.
   */
  override fun toString(): kotlin.String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EpisodeUploadInfo").append(')') }
}
