/*
 * Reads and writes UpdateCommentsEnabledResponse as a JSON object with one required boolean,
 * isEnabled. fromJson matches each key against the options table and decodes the value through the
 * Boolean adapter obtained from Moshi. It skips unknown keys and rejects both a JSON null and an
 * absent key. toJson always writes the single field.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class UpdateCommentsEnabledResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCommentsEnabledResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isEnabled")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): UpdateCommentsEnabledResponse {
    // Stays null until the key is read; if the key appears twice, the later value wins.
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "isEnabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} throws here, while {"isEnabled":true,"extra":1} yields true.
    return UpdateCommentsEnabledResponse(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: UpdateCommentsEnabledResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the label: 21 for the prefix, 29 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateCommentsEnabledResponse").append(')') }
}
