/*
 * Converts BeginUploadProcessingRequest to and from JSON with Moshi. fromJson reads keys in any
 * order into nullable locals, skips unknown ones, and builds the object only after the closing
 * brace, so each of the four keys is required and none may be null. toJson writes the keys in a
 * fixed order through one shared String adapter.
 */
package com.spotify.s4p.episodeuploadapi.impl

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/** ADAPTER IMPLEMENTATION FOR [BeginUploadProcessingRequest]. */
@Suppress("REDUNDANT_PROJECTION")
class BeginUploadProcessingRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<BeginUploadProcessingRequest>() {
  /**
   * The order of these names must match the when branches in fromJson. Reordering the names
   * without changing the branches would assign values to the wrong properties.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "show_uri",
      "episode_uri",
      "request_uuid",
      "caption"
    )

  /**
   * All four properties share this adapter, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> =
    moshi.adapter(kotlin.String::class.java, emptySet(),
      "showUri")

  override fun fromJson(reader: JsonReader): BeginUploadProcessingRequest {
    reader.beginObject()
    var showUri: kotlin.String? = null
    var episodeUri: kotlin.String? = null
    var requestUuid: kotlin.String? = null
    var caption: kotlin.String? = null
    while (reader.hasNext()) {
      // selectName gives a key's index in options, or -1 for any other key; e.g. "episode_uri"
      // gives 1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
              "show_uri", reader)
        }
        1 -> {
          episodeUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeUri",
              "episode_uri", reader)
        }
        2 -> {
          requestUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestUuid",
              "request_uuid", reader)
        }
        3 -> {
          caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption",
              reader)
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared; e.g. a body without "caption"
    // throws missingProperty.
    return BeginUploadProcessingRequest(
      showUri = showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
      episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episode_uri", reader),
      requestUuid = requestUuid ?: throw Util.missingProperty("requestUuid", "request_uuid", reader),
      caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: BeginUploadProcessingRequest?) {
    if (value_ == null) {
      // Rejecting null keeps the non-null contract; writing JSON null for the whole object needs
      // the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_uri")
    stringAdapter.toJson(writer, value_.showUri)
    writer.name("episode_uri")
    stringAdapter.toJson(writer, value_.episodeUri)
    writer.name("request_uuid")
    stringAdapter.toJson(writer, value_.requestUuid)
    writer.name("caption")
    stringAdapter.toJson(writer, value_.caption)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(50) {
    append("GeneratedJsonAdapter(").append("BeginUploadProcessingRequest").append(')') }
}
