/*
 * Reads and writes LineChartSeries as a JSON object with "date_range" and "data" keys, each
 * delegated to a Moshi adapter. fromJson throws when date_range is null or absent, and when data
 * is an explicit null. An absent data key instead falls back to the class default through the
 * reflective default-argument constructor. A bit mask chooses between that constructor and the
 * plain one, and the reflective constructor is cached after its first lookup.
 */
package com.spotify.s4p.analyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineChartSeriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LineChartSeries>() {
  /**
   * Indexes 0 and 1 returned by selectName follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_range", "data")

  private val dateRangeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dateRange")

  private val dataAdapter: JsonAdapter<List<LineChartSeriesData>> =
      moshi.adapter<List<LineChartSeriesData>>(Types.newParameterizedType(List::class.java,
      LineChartSeriesData::class.java), emptySet(), "data")

  @Volatile
  private var cachedConstructor: Constructor<LineChartSeries>? = null

  /**
   * 37 is 21 characters for "GeneratedJsonAdapter(", 15 for "LineChartSeries" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LineChartSeries").append(')') }

  override fun fromJson(reader: JsonReader): LineChartSeries {
    var dateRange: String? = null
    var data: List<LineChartSeriesData>? = null
    // Only bit 1, for data, is ever cleared; bit 0 corresponds to dateRange, which has no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateRange = dateRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateRange",
            "date_range", reader)
        1 -> {
          // An explicit null for data throws instead of falling back to the empty-list default.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
    // 0xfffffffd means bit 1 was cleared, so "data" appeared; dateRange is still checked for
    // absence in both branches.
    if (mask == 0xfffffffd.toInt()) {
      return LineChartSeries(
          dateRange = dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
          data = data as List<LineChartSeriesData>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LineChartSeries> =  this.cachedConstructor ?:
          LineChartSeries::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // Example: {"date_range":"x"} leaves the mask at -1, so the constructor supplies an empty
      // list for data.
      return localConstructor.newInstance(
          dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
          data,
          mask,
          null
      )
    }
  }

  /**
   * Both keys are always written in this order, date_range first.
   */
  override fun toJson(writer: JsonWriter, value: LineChartSeries?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_range")
    dateRangeAdapter.toJson(writer, value.dateRange)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
