/*
 * Converts SpotifyImage to and from a JSON object for Moshi, reusing one String? adapter and one
 * Int? adapter that serves both height and width. fromJson matches each name against a fixed
 * option table and builds the image only after endObject. toJson writes all three names in order
 * and leaves null handling to the value adapters and the writer.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpotifyImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyImage>() {
  /**
   * Option indexes 0, 1 and 2 must match the branches in fromJson, so reordering these names would
   * assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "height", "width")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null for height or width comes back as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  override fun fromJson(reader: JsonReader): SpotifyImage {
    var url: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its field null, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
      0 -> url = nullableStringAdapter.fromJson(reader)
      1 -> height = nullableIntAdapter.fromJson(reader)
      2 -> width = nullableIntAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return SpotifyImage(
        url = url,
        height = height,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SpotifyImage").append(')') }
}
