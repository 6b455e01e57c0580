/*
 * Reads and writes ExtractColor as a JSON object with two required string keys, sharing one String
 * adapter for both. fromJson ignores unknown keys. Because neither property has a default, it
 * always calls the constructor directly, with no mask or reflection.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtractColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtractColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "light")

  override fun fromJson(reader: JsonReader): ExtractColor {
    var light: String? = null
    var dark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key fails immediately with unexpectedNull, while a missing key
          // fails only after endObject, through missingProperty in the constructor call.
          light = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light", "light",
              reader)
        }
        1 -> {
          dark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dark", "dark",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtractColor(
        light = light ?: throw Util.missingProperty("light", "light", reader),
        dark = dark ?: throw Util.missingProperty("dark", "dark", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ExtractColor?) {
    // Null values are rejected rather than written, so callers that need null support must wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("light")
    stringAdapter.toJson(writer, value.light)
    writer.name("dark")
    stringAdapter.toJson(writer, value.dark)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExtractColor)"
}
