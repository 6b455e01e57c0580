/*
 * Reads and writes ThumbnailImage as a JSON object with url, width and height. Because no
 * parameter has a default, fromJson needs no bitmask or reflection. It collects the three values,
 * fails on any missing one and calls the constructor directly.
 */
package com.spotify.s4p.pollrepository.model

import app.core.Strings2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class ThumbnailImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThumbnailImage>() {
  public val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  public val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Shared by width and height, both Int; a JSON null for either fails immediately through
   * unexpectedNull.
   */
  public val widthAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "width")

  public override fun fromJson(reader: JsonReader): ThumbnailImage {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> width = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        2 -> height = widthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        -1 -> {
          // Unknown property, skip to next
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in the order url, width, height, so only the first absent one is
    // named in the error.
    val nonnullurl = url ?: throw Util.missingProperty("url", "url", reader)
    val nonnullwidth = width ?: throw Util.missingProperty("width", "width", reader)
    val nonnullheight = height ?: throw Util.missingProperty("height", "height", reader)
    return ThumbnailImage(url = nonnullurl, width = nonnullwidth, height = nonnullheight)
  }

  public override fun toJson(writer: JsonWriter, value_: ThumbnailImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three properties are non-null, so every written object carries all three keys.
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("width")
    widthAdapter.toJson(writer, value_.width)
    writer.name("height")
    widthAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  public override fun toString(): String = Strings2.build(36,
      "GeneratedJsonAdapter(ThumbnailImage)")
}
