/*
 * Reads and writes ImageResource as a JSON object with one key, using a String adapter from Moshi
 * for the url value. Unknown keys are skipped on read. The url must be present and non-null, or
 * parsing throws.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")
  private val urlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ImageResource {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A url key holding JSON null throws at once; if the key repeats, the last value read is
        // the one kept.
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no url key appeared, for example with input {}, this throws a missing-property error
    // instead of building an object.
    return ImageResource(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ImageResource").append(')') }
}
