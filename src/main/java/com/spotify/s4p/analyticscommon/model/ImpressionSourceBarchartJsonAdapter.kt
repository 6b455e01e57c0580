/*
 * Reads and writes ImpressionSourceBarchart, whose two properties are both optional. fromJson
 * clears bit 0 when "data" is read and bit 1 when "error" is read. Only when both were read does
 * it call the constructor directly; otherwise it calls the cached default-argument constructor
 * with the mask, so missing properties take their defaults. toJson writes both keys every time.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImpressionSourceBarchartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImpressionSourceBarchart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<ImpressionSourceBarchartSeries?> =
      moshi.adapter<ImpressionSourceBarchartSeries?>(ImpressionSourceBarchartSeries::class.java,
      emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter<AnalyticsError?>(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ImpressionSourceBarchart>? = null

  override fun fromJson(reader: JsonReader): ImpressionSourceBarchart {
    var data: ImpressionSourceBarchartSeries? = null
    var error: AnalyticsError? = null
    // A cleared bit marks an optional parameter that was read; set bits take the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still clears the bit.
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. For example, an object with only "data" leaves
    // 0xfffffffe and goes to the reflective path, where error gets its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ImpressionSourceBarchart(
        data = data,
        error = error
      )
    } else {
      val localConstructor = constructorRef
          ?: ImpressionSourceBarchart::class.java.getDeclaredConstructor(
              ImpressionSourceBarchartSeries::class.java, AnalyticsError::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // The trailing null fills the marker parameter of the synthetic default-argument
      // constructor, and the mask tells it which parameters to replace with defaults.
      return localConstructor.newInstance(data, error, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ImpressionSourceBarchart?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ImpressionSourceBarchart)"
}
