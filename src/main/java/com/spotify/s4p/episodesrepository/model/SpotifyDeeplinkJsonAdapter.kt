/*
 * Converts SpotifyDeeplink to and from a JSON object with a single required "uri" string. Unknown
 * keys are skipped. An explicit null or an absent key throws instead of producing an object.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpotifyDeeplinkJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyDeeplink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uri")

  private val uriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")

  override fun fromJson(reader: JsonReader): SpotifyDeeplink {
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only entry in options. A repeated "uri" key keeps the last value read.
        0 -> uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only known once endObject has run, so the check happens here rather than inside
    // the loop.
    return SpotifyDeeplink(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyDeeplink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    uriAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 characters, plus 15 for "SpotifyDeeplink", plus 1 for the closing
   * parenthesis.
   */
  override fun toString() = buildString(37) {
      append("GeneratedJsonAdapter(").append("SpotifyDeeplink").append(')')
    }
}
