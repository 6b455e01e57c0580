/*
 * Reads and writes UploadRequest as a flat JSON object of seven string properties, all through one
 * shared String adapter. Reading takes keys in any order, skips unknown names, and requires every
 * property to be present and non-null. Writing always emits the seven keys in declaration order.
 */
package com.spotify.s4p.episodeuploadapi.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UploadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadRequest>() {
  /**
   * selectName returns a position in this list and the branches in fromJson match on it, so order
   * matters: index 3 is requestUUID, spelled with a capital UUID, unlike request_uuid in the
   * response adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showUri",
      "episodeUri", "signedUrl", "requestUUID", "fileUriString", "fileName", "fileMimeType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "showUri")

  /**
   * Each value lands in a nullable local; an explicit null throws unexpectedNull at once, and a
   * repeated key keeps the last value.
   */
  override fun fromJson(reader: JsonReader): UploadRequest {
    reader.beginObject()
    var showUri: String? = null
    var episodeUri: String? = null
    var signedUrl: String? = null
    var requestUUID: String? = null
    var fileUriString: String? = null
    var fileName: String? = null
    var fileMimeType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
            "showUri", reader)
        1 -> episodeUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeUri",
            "episodeUri", reader)
        2 -> signedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signedUrl",
            "signedUrl", reader)
        3 -> requestUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestUUID",
            "requestUUID", reader)
        4 -> fileUriString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileUriString",
            "fileUriString", reader)
        5 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)
        6 -> fileMimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileMimeType",
            "fileMimeType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys surface here in argument order, so a body lacking both signedUrl and fileName
    // reports signedUrl.
    return UploadRequest(
        showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
        episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episodeUri", reader),
        signedUrl = signedUrl ?: throw Util.missingProperty("signedUrl", "signedUrl", reader),
        requestUUID = requestUUID ?: throw Util.missingProperty("requestUUID", "requestUUID", reader),
        fileUriString = fileUriString ?: throw Util.missingProperty("fileUriString", "fileUriString", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        fileMimeType = fileMimeType ?: throw Util.missingProperty("fileMimeType", "fileMimeType", reader)
    )
  }

  /**
   * Null input is refused rather than written as JSON null; callers that want JSON null must wrap
   * the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: UploadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showUri")
    stringAdapter.toJson(writer, value_.showUri)
    writer.name("episodeUri")
    stringAdapter.toJson(writer, value_.episodeUri)
    writer.name("signedUrl")
    stringAdapter.toJson(writer, value_.signedUrl)
    writer.name("requestUUID")
    stringAdapter.toJson(writer, value_.requestUUID)
    writer.name("fileUriString")
    stringAdapter.toJson(writer, value_.fileUriString)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("fileMimeType")
    stringAdapter.toJson(writer, value_.fileMimeType)
    writer.endObject()
  }

  /**
   * Names the adapter and its target type when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(UploadRequest)"
}
