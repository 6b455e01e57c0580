/*
 * Converts ShowPermissionKind to and from a JSON object with one required string member, "kind".
 * fromJson matches member names, skips unknown ones and builds the object after endObject. toJson
 * writes the single member through the same string adapter.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/** Generated JSON adapter for `ShowPermissionKind`. */
class ShowPermissionKindJsonAdapter(moshi: Moshi) : JsonAdapter<ShowPermissionKind>() {
  /**
   * selectName returns 0 for "kind" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind")

  private val kindAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kind")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ShowPermissionKind {
    var kind: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, and a repeated "kind" overwrites the earlier value.
        0 -> kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
            "kind", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "kind" never appeared, kind is still null and missingProperty is thrown, so an empty
    // object {} fails.
    return ShowPermissionKind(
      kind = kind ?: throw Util.missingProperty("kind", "kind", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ShowPermissionKind?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    kindAdapter.toJson(writer, value_.kind)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShowPermissionKind").append(')')
  }
}
