/*
 * Reads and writes BeginArtworkUploadProcessingResponse as a JSON object whose only known key,
 * request_uuid, maps to requestUuid. Unknown keys are skipped. Because the property is nullable,
 * neither a JSON null nor a missing key raises an error.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class BeginArtworkUploadProcessingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BeginArtworkUploadProcessingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request_uuid")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "requestUuid")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): BeginArtworkUploadProcessingResponse {
    // An absent key and an explicit null both leave this null; a repeated key keeps the last
    // value.
    var requestUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nullable string adapter returns null for a JSON null instead of throwing.
        0 -> requestUuid = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BeginArtworkUploadProcessingResponse(
        requestUuid = requestUuid
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: BeginArtworkUploadProcessingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_uuid")
    stringAdapter.toJson(writer, value_.requestUuid)
    writer.endObject()
  }

  /**
   * 58 is the exact length of the label: 21 for the prefix, 36 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BeginArtworkUploadProcessingResponse").append(')')
      }
}
