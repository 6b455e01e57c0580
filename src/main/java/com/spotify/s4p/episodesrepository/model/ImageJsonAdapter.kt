/*
 * Moshi adapter for Image. It reads url, width and height in any order, skipping other keys. A
 * JSON null on any of them throws unexpectedNull, and a missing key throws missingProperty once
 * the object ends. toJson writes the three fields in a fixed order and refuses a null Image.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {

  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * One primitive int adapter is used for both width and height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

  /**
   * The return type is nullable, but every path below either returns an Image or throws.
   */
  override fun fromJson(reader: JsonReader): Image? {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A null url fails at once, naming the url field in the error.
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        }

        1 -> {
          width = intAdapter.fromJson(reader) ?: throw unexpectedNull("width", "width", reader)
        }

        2 -> {
          height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height", reader)
        }
      }
    }
    reader.endObject()
    // Each required field is checked in turn, so the first absent one, starting with url, names
    // the error.
    return Image(
      url = url ?: throw missingProperty("url", "url", reader),
      width = width ?: throw missingProperty("width", "width", reader),
      height = height ?: throw missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Image?) {
    // A null Image throws instead of being written as JSON null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Image)"
  }
}
