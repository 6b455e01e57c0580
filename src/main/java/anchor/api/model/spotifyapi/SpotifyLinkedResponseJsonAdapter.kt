/*
 * Reads and writes SpotifyLinkedResponse as a JSON object whose only kept key is status, and skips
 * any other key. Unlike the image adapter, status is a non-null Boolean: a JSON null for it aborts
 * parsing, while a missing key falls back to false.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpotifyLinkedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyLinkedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): SpotifyLinkedResponse {
    // Starting at false means an object without status, such as {}, yields status = false,
    // matching the data class default.
    var status: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails through Util.unexpectedNull instead of being stored, so the
        // status!! below can't throw.
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
        "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpotifyLinkedResponse(
        status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyLinkedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SpotifyLinkedResponse").append(')') }
}
