/*
 * Reads and writes ExtractedColorResponse as a JSON object with two optional strings,
 * hexColorLight and hexColorDark. Keys are matched by index against options, and unknown ones are
 * skipped. An absent or null key leaves its property null, so any object, even {}, yields a
 * result.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class ExtractedColorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtractedColorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hexColorLight", "hexColorDark")

  /**
   * One nullable String adapter serves both properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "hexColorLight")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): ExtractedColorResponse {
    var hexColorLight: String? = null
    var hexColorDark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indices 0 and 1 follow the order of the names in options.
        0 -> hexColorLight = stringAdapter.fromJson(reader)
        1 -> hexColorDark = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"hexColorDark":"x"} gives hexColorLight null and hexColorDark "x".
    return ExtractedColorResponse(
        hexColorLight = hexColorLight,
        hexColorDark = hexColorDark
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: ExtractedColorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hexColorLight")
    stringAdapter.toJson(writer, value_.hexColorLight)
    writer.name("hexColorDark")
    stringAdapter.toJson(writer, value_.hexColorDark)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the label: 21 for the prefix, 22 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExtractedColorResponse").append(')') }
}
