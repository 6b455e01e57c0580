/*
 * Reads and writes ThumbnailImageV2 as a JSON object with url, width and height keys. fromJson
 * walks the object once. It routes each key through the options table to the String or Int
 * delegate and keeps values in nullable locals. It then checks that all three arrived before
 * calling the constructor. toJson writes the same three keys in a fixed order. Both delegates are
 * resolved once from the Moshi instance at construction.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@OptIn(ExperimentalStdlibApi::class)
public class ThumbnailImageV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThumbnailImageV2>() {
  /**
   * selectName returns the index in this list, so branches 0, 1 and 2 in fromJson depend on this
   * order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * One Int adapter serves both width and height, which are non-null Int values.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "width")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ThumbnailImageV2 {
    var _reader: JsonReader = reader
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // The value must be skipped as well as the name, or the reader would treat the value as
          // the next key.
          _reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here, while an absent key is only caught after
          // endObject.
          url = urlAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("url", "url", _reader)
        }
        1 -> {
          width = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("width", "width", _reader)
        }
        2 -> {
          height = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("height", "height", _reader)
        }
      }
    }
    _reader.endObject()
    var result: ThumbnailImageV2
    // Checks run in url, width, height order, so when both url and width are absent the error
    // names url.
    if (url == null) {
      throw Util.missingProperty("url", "url", _reader)
    } else if (width == null) {
      throw Util.missingProperty("width", "width", _reader)
    } else if (height == null) {
      throw Util.missingProperty("height", "height", _reader)
    } else {
      result = ThumbnailImageV2(
          url = url,
          width = width,
          height = height
      )
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ThumbnailImageV2?) {
    // Only non-null values are written; a null input fails with the message below rather than
    // producing JSON null.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ThumbnailImageV2").append(')')
     }
}
