/*
 * Converts ExtractColor to and from a JSON object with the keys "light" and "dark", using one
 * non-null string adapter. Both fields are required and have no defaults. So there is no mask and
 * no reflective constructor, and the result is always built directly.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtractColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtractColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("light", "dark")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "light")

  /**
   * An explicit null throws unexpectedNull while the keys are read. A missing key throws
   * missingProperty after the object closes.
   */
  override fun fromJson(reader: JsonReader): ExtractColor {
    var light: String? = null
    var dark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> light = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light",
            "light", reader)
        1 -> dark = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dark", "dark",
            reader)
        -1 -> {
          // The name is skipped before the value, so an unknown key and its whole nested value are
          // consumed.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtractColor(
        light
        ?: throw Util.missingProperty("light", "light", reader),
        dark
        ?: throw Util.missingProperty("dark", "dark", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtractColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("light")
    this.stringAdapter.toJson(writer, value_.light)
    writer.name("dark")
    this.stringAdapter.toJson(writer, value_.dark)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExtractColor").append(')') }

}
