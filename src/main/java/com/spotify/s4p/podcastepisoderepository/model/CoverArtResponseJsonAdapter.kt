/*
 * Converts CoverArtResponse to and from a JSON object whose four string fields are all required.
 * fromJson collects each recognised key into a nullable local and skips unknown keys. Only after
 * the closing brace does it check that all four were seen before calling the constructor. toJson
 * writes the same four names in a fixed order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class CoverArtResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoverArtResponse>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("CoverArtResponse)")
    }

  /**
   * The index of each name here is the value selectName returns, so the when branches below must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "hexColorLight", "hexColorDark", "hexColorProminent")

  /**
   * One adapter serves all four fields, since they share the type String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): CoverArtResponse {
    var url: String? = null
    var hexColorLight: String? = null
    var hexColorDark: String? = null
    var hexColorProminent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            // A null value fails at once with an unexpected-null error, while a key that never
            // appears is caught by the checks after endObject.
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          hexColorLight = stringAdapter.fromJson(reader)
          if (hexColorLight == null) {
            throw Util.unexpectedNull("hexColorLight", "hexColorLight", reader)
          }
        }
        2 -> {
          hexColorDark = stringAdapter.fromJson(reader)
          if (hexColorDark == null) {
            throw Util.unexpectedNull("hexColorDark", "hexColorDark", reader)
          }
        }
        3 -> {
          hexColorProminent = stringAdapter.fromJson(reader)
          if (hexColorProminent == null) {
            throw Util.unexpectedNull("hexColorProminent", "hexColorProminent", reader)
          }
        }
      }
    }
    reader.endObject()
    // Absent keys are reported in declaration order, so {} fails naming url; a repeated key
    // earlier keeps only its last value.
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    if (hexColorLight == null) {
      throw Util.missingProperty("hexColorLight", "hexColorLight", reader)
    }
    if (hexColorDark == null) {
      throw Util.missingProperty("hexColorDark", "hexColorDark", reader)
    }
    if (hexColorProminent == null) {
      throw Util.missingProperty("hexColorProminent", "hexColorProminent", reader)
    }
    return CoverArtResponse(
      url = url,
      hexColorLight = hexColorLight,
      hexColorDark = hexColorDark,
      hexColorProminent = hexColorProminent
    )
  }

  override fun toJson(writer: JsonWriter, value: CoverArtResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("hexColorLight")
    stringAdapter.toJson(writer, value.hexColorLight)
    writer.name("hexColorDark")
    stringAdapter.toJson(writer, value.hexColorDark)
    writer.name("hexColorProminent")
    stringAdapter.toJson(writer, value.hexColorProminent)
    writer.endObject()
  }
}
