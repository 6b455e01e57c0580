/*
 * Reads and writes SPPEarningsBannerData as a JSON object with type and destinationUrl keys. Both
 * properties are required strings, so no mask or reflective constructor is needed, and fromJson
 * calls the constructor directly after the loop.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SPPEarningsBannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<SPPEarningsBannerData>() {
  private val options: Options = Options.of("type", "destinationUrl")

  /**
   * Shared by both fields because each is a non-null String; fromJson and toJson also use it for
   * destinationUrl.
   */
  private val typeAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): SPPEarningsBannerData {
      var type: String? = null
      var destinationUrl: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> type = typeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          // A destinationUrl that is present but null fails here with unexpectedNull; an absent
          // one fails after the loop with missingProperty.
          1 -> destinationUrl = typeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("destinationUrl", "destinationUrl", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.nextName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return SPPEarningsBannerData(
        type = type ?:  throw Util.missingProperty("type", "type", reader),
        destinationUrl = destinationUrl ?:  throw Util.missingProperty("destinationUrl", "destinationUrl", reader),
      )
  }

  override fun toJson(writer: JsonWriter, value_: SPPEarningsBannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("destinationUrl")
    typeAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SPPEarningsBannerData").append(')') }
}
