/*
 * Converts SubsAnalyticsResponse, a pair of optional data and error objects, to and from JSON with
 * Moshi. fromJson reads both keys in any order, skips unknown ones and records in mask0 which of
 * them appeared. If both appeared, it calls the ordinary constructor. Otherwise it calls Kotlin's
 * synthetic default constructor with the mask, so absent fields take their null defaults; that
 * reflective lookup is cached in a volatile field shared across calls. Neither field is required,
 * so an empty object yields a response with both fields null.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubsAnalyticsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubsAnalyticsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<SubsAnalyticsResponseData?> =
      moshi.adapter(SubsAnalyticsResponseData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<SubsAnalyticsError?> =
      moshi.adapter(SubsAnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var cachedConstructor: Constructor<SubsAnalyticsResponse>? = null

  override fun fromJson(reader: JsonReader): SubsAnalyticsResponse {
    var data: SubsAnalyticsResponseData? = null
    var error: SubsAnalyticsError? = null
    // Bit 0 stands for data and bit 1 for error, and a set bit means the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is accepted and still clears the bit, which gives the same null as
          // the default.
          data = dataAdapter.fromJson(reader)
          // Clear the default-value bit for "data"
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          // Clear the default-value bit for "error"
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is every bit set except bits 0 and 1, meaning both keys were seen. Example: with only
    // "data" present, -1 and 0xfffffffe gives -2, bit 1 stays set, and the other branch defaults
    // error.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return SubsAnalyticsResponse(
          data = data,
          error = error
      )
    } else {
      // These parameter types must match the synthetic constructor exactly: both fields, the int
      // mask, then the marker, which is passed as null below.
      val localConstructor = this.cachedConstructor ?:
          SubsAnalyticsResponse::class.java.getDeclaredConstructor(SubsAnalyticsResponseData::class.java,
          SubsAnalyticsError::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
        return localConstructor.newInstance(
          data,
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubsAnalyticsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null field values are still handed to the writer, and its serializeNulls setting decides
    // whether the key appears.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * 43 is the exact result length: 21 for the prefix, 21 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubsAnalyticsResponse").append(')') }
}
