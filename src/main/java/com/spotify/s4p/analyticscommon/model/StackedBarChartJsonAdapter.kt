/*
 * Maps StackedBarChart to and from a JSON object with optional "data" and "error" keys. Both
 * values may be JSON null and are stored as read. An absent key leaves its bit in mask0 set, so
 * the default-argument constructor supplies that parameter's default; this constructor is fetched
 * by reflection once and cached. When both keys are present, the ordinary constructor is used.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StackedBarChartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StackedBarChart>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data",
    "error"
  )

  private val dataAdapter: JsonAdapter<StackedBarChartData> =
      moshi.adapter(StackedBarChartData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructor: Constructor<StackedBarChart>? = null

  override fun fromJson(reader: JsonReader): StackedBarChart {
    var data: StackedBarChartData? = null
    var error: AnalyticsError? = null
    // Bit 0 tracks data and bit 1 tracks error; a set bit means the key was not seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here, so a JSON null for data is kept as null rather than
          // rejected.
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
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
    // 0xfffffffc means both bits were cleared. If only data arrived, mask0 is 0xfffffffe and the
    // reflective path runs with error defaulted.
    if (mask0 == 0xfffffffc.toInt()) {
      return StackedBarChart(
          data = data,
          error = error
      )
    }
    val localConstructor: Constructor<StackedBarChart> = this.constructor ?:
        StackedBarChart::class.java.getDeclaredConstructor(StackedBarChartData::class.java,
        AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it }
    return localConstructor.newInstance(
        data,
        error,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: StackedBarChart?) {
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

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StackedBarChart").append(')') }
}
