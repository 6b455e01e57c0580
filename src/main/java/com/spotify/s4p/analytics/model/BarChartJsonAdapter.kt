/*
 * Reads and writes BarChart as a JSON object with the optional keys "data" and "error", passing
 * each value to its nested adapter. A bit mask tracks which keys appeared. A complete object goes
 * through the primary constructor. A partial one goes through a reflective defaults constructor
 * that is cached after the first use. Writing emits both names in order.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarChartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BarChart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<BarChartData?> = moshi.adapter(BarChartData::class.java,
      emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<BarChart>? = null

  override fun fromJson(reader: JsonReader): BarChart {
    var data: BarChartData? = null
    var error: AnalyticsError? = null
    // The bits start set and are cleared per key: bit 0 for data, bit 1 for error.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.dataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          error = this.errorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 results only when both bits were cleared.
    return if (mask0 == -4) {
      BarChart(
          data,
          error
      )
    } else {
      // Unknown keys do not affect the mask. If both keys are missing, the mask stays -1 and both
      // fields take their defaults.
      val localConstructorRef = this.constructorRef ?:
          BarChart::class.java.getDeclaredConstructor(BarChartData::class.java,
              AnalyticsError::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@BarChartJsonAdapter.constructorRef = this }
      localConstructorRef.newInstance(
          data,
          error,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused; the caller needs a nullSafe wrapper to write null.
   */
  override fun toJson(writer: JsonWriter, value_: BarChart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value_.data)
    writer.name("error")
    this.errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BarChart").append(')') }

}
