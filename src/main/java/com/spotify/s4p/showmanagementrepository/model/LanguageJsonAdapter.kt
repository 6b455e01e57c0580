/*
 * Converts Language objects to and from a JSON object with the string keys "value" and "display",
 * both required and non-null. Reading walks the object one key at a time, matching names against a
 * shared options table and decoding both values with one String adapter. The Language is built
 * only after the closing brace, so a missing key is reported at that point. Writing emits both
 * keys in a fixed order.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {

  /**
   * Order matters here: selectName returns 0 for "value" and 1 for "display", and the when
   * branches below depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(Language)")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Language {
    var value_: String? = null
    var display: String? = null
    reader.beginObject()
    // Unknown keys are skipped, and a repeated key overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }

        1 -> {
          display = stringAdapter.fromJson(reader)
          if (display == null) {
            throw Util.unexpectedNull("display", "display", reader)
          }
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its variable null, so construction throws a
    // missing-property exception that names the JSON key.
    return Language(
      value = value_ ?: throw Util.missingProperty("value__", "value", reader),
      display = display ?: throw Util.missingProperty("display", "display", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
