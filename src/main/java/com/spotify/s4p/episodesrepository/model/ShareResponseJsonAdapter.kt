/*
 * Converts ShareResponse to and from a JSON object with a single required "url" string. Unknown
 * keys are skipped. An explicit null or an absent key throws instead of producing an object.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShareResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShareResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): ShareResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only entry in options. A repeated "url" key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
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
    return ShareResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 35 is the exact length: 21 characters, plus 13 for "ShareResponse", plus 1 for the closing
   * parenthesis.
   */
  override fun toString() = buildString(35) {
      append("GeneratedJsonAdapter(").append("ShareResponse").append(')')
    }
}
