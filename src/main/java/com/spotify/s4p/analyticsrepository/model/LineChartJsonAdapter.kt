/*
 * Reads and writes LineChart as a JSON object whose "data" and "error" values are each handled by
 * an adapter taken from the Moshi instance at construction. fromJson records in a bit mask which
 * of the two keys appeared. When both appeared, it calls the plain constructor. Otherwise it calls
 * LineChart's Kotlin default-argument constructor through reflection, looked up once and kept in
 * cachedConstructor. toJson always writes both keys in the same order.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.LineChart
import com.spotify.s4p.analyticscommon.model.LineChartData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineChartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LineChart>() {
  /**
   * Positions in this list are the indexes selectName returns in fromJson, so reordering the names
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<LineChartData> =
      moshi.adapter<LineChartData>(LineChartData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError> =
      moshi.adapter<AnalyticsError>(AnalyticsError::class.java, emptySet(), "error")

  /**
   * Volatile so a constructor stored by one thread is seen by the others; threads racing past a
   * null value each repeat the same lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<LineChart>? = null

  /**
   * Capacity 31 is the exact length: 21 characters for "GeneratedJsonAdapter(", 9 for "LineChart"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LineChart").append(')') }

  override fun fromJson(reader: JsonReader): LineChart {
    var data: LineChartData? = null
    var error: AnalyticsError? = null
    // Every bit starts set; reading "data" clears bit 0 and reading "error" clears bit 1, so a key
    // repeated in the input only overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. Example: {"data":{...}} clears only bit 0, leaving
    // 0xfffffffe, so the else branch runs and the still-set bit 1 makes the constructor use the
    // default for error.
    if (mask == 0xfffffffc.toInt()) {
      return LineChart(
          data = data,
          error = error
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LineChart> =  this.cachedConstructor ?:
          LineChart::class.java.getDeclaredConstructor(
              LineChartData::class.java,AnalyticsError::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          data,
          error,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LineChart?) {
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
}
