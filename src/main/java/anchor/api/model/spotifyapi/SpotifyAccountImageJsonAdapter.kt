/*
 * Converts SpotifyAccountImage to and from a JSON object with a single "url" key. The string value
 * itself is handled by an adapter obtained from the supplied Moshi. Reading loops over the
 * object's names, matches each against the prepared options and skips anything else. The image is
 * built only after the object closes. Writing emits the one field.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SpotifyAccountImageJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifyAccountImage>() {
  /**
   * selectName returns index 0 for "url" and -1 for any name not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SpotifyAccountImage").append(')')
  }

  override fun fromJson(reader: JsonReader): SpotifyAccountImage {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once instead of being stored.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, url is still null and a missing-property error is thrown. A
    // repeated key keeps its last value.
    return SpotifyAccountImage(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyAccountImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
