/*
 * Maps InvalidShow to and from JSON as an object with no fields. Reading consumes and discards
 * every key, and writing emits {}.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvalidShowJsonAdapter(moshi: Moshi) : JsonAdapter<InvalidShow>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each key goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): InvalidShow {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The input never affects the result: any well-formed object, for example {"a":1}, yields an
    // InvalidShow built from the same constant arguments.
    return InvalidShow()
  }

  override fun toJson(writer: JsonWriter, value_: InvalidShow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InvalidShow").append(')') }
}
