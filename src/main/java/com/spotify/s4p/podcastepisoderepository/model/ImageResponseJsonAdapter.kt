/*
 * Converts ImageResponse to and from a JSON object with a required url string and required width
 * and height integers. fromJson reads each recognised key into a nullable local and skips unknown
 * ones. It then checks that all three were present before constructing, and toJson writes them in
 * declaration order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ImageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageResponse>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("ImageResponse)")
    }

  /**
   * selectName returns 0, 1 or 2 by this order, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Shared by width and height, which both map to Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

  override fun fromJson(reader: JsonReader): ImageResponse {
    var url: String? = null
    // Width and height start as null rather than 0, so a missing dimension is detected instead of
    // silently becoming 0.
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
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          width = intAdapter.fromJson(reader)
          if (width == null) {
            throw Util.unexpectedNull("width", "width", reader)
          }
        }
        2 -> {
          height = intAdapter.fromJson(reader)
          if (height == null) {
            throw Util.unexpectedNull("height", "height", reader)
          }
        }
      }
    }
    reader.endObject()
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    // For example, {"url": "u", "height": 10} fails here naming width; the checks run url, width,
    // height, so the first absent one is reported.
    if (width == null) {
      throw Util.missingProperty("width", "width", reader)
    }
    if (height == null) {
      throw Util.missingProperty("height", "height", reader)
    }
    return ImageResponse(
      url = url,
      width = width,
      height = height
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
