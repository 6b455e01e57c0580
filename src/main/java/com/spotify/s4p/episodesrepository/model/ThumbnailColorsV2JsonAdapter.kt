/*
 * Converts ThumbnailColorsV2 to and from a JSON object with three required string keys. One String
 * adapter serves all three fields. fromJson fills nullable locals in any key order and skips
 * unknown keys. It throws on an explicit null, or when a key is still missing once the object
 * closes. toJson writes the three keys in declaration order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ThumbnailColorsV2JsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailColorsV2>() {
  /**
   * This order sets the indexes used in fromJson: 0 is light, 1 is dark and 2 is prominent.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("hexColorLight", "hexColorDark", "hexColorProminent")

  /**
   * This adapter is requested under the hexColorLight name, but it also reads and writes the dark
   * and prominent values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hexColorLight")

  override fun fromJson(reader: JsonReader): ThumbnailColorsV2 {
    var hexColorLight: String? = null
    var hexColorDark: String? = null
    var hexColorProminent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null for any of the three keys
        // throws at once.
        0 -> hexColorLight = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hexColorLight", "hexColorLight", reader)
        1 -> hexColorDark = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hexColorDark", "hexColorDark", reader)
        2 -> hexColorProminent = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hexColorProminent", "hexColorProminent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws missingProperty with both the property name and its JSON key, which
    // are identical here.
    return ThumbnailColorsV2(
        hexColorLight = hexColorLight ?: throw Util.missingProperty("hexColorLight",
            "hexColorLight", reader),
        hexColorDark = hexColorDark ?: throw Util.missingProperty("hexColorDark", "hexColorDark",
            reader),
        hexColorProminent = hexColorProminent ?: throw Util.missingProperty("hexColorProminent",
            "hexColorProminent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ThumbnailColorsV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hexColorLight")
    stringAdapter.toJson(writer, value_.hexColorLight)
    writer.name("hexColorDark")
    stringAdapter.toJson(writer, value_.hexColorDark)
    writer.name("hexColorProminent")
    stringAdapter.toJson(writer, value_.hexColorProminent)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 characters, plus 17 for "ThumbnailColorsV2", plus 1 for the closing
   * parenthesis.
   */
  override fun toString() = buildString(39) {
      append("GeneratedJsonAdapter(").append("ThumbnailColorsV2").append(')')
    }
}
