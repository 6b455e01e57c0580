/*
 * Maps KpiStatLineChartData to and from a JSON object keyed line_chart, is_nrt, type and value. No
 * constructor parameter has a default, so fromJson needs no bit mask and no reflection. It gathers
 * values into nullable locals and calls the constructor once the object ends. line_chart, type and
 * value are required, while is_nrt may be absent or null.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KpiStatLineChartDataJsonAdapter(moshi: Moshi) : JsonAdapter<KpiStatLineChartData>() {
  private val jsonOptions: Options = Options.of("line_chart", "is_nrt", "type", "value")

  private val lineChartAdapter: JsonAdapter<LineChart> =
      moshi.adapter<LineChart>(LineChart::class.java, emptySet(), "lineChart")

  private val isNrtAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isNrt")

  /**
   * Shared by both String fields, type and value, because they have the same type and no
   * qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): KpiStatLineChartData? {
    var lineChart: LineChart? = null
    var isNrt: Boolean? = null
    var type: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lineChart = lineChartAdapter.fromJson(reader)
          if (lineChart == null) {
            throw Util.unexpectedNull("lineChart", "line_chart", reader)
          }
        }
        // There is no null check here: is_nrt accepts JSON null, and a missing key also leaves it
        // null.
        1 -> {
          isNrt = isNrtAdapter.fromJson(reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        // A repeated key overwrites the earlier value, here and in every other branch.
        3 -> {
          value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
      }
    }
    reader.endObject()
    // Required fields are checked in parameter order, so if both type and value are missing, the
    // error names type.
    return KpiStatLineChartData(
        lineChart ?: throw Util.missingProperty("lineChart", "line_chart", reader),
        isNrt,
        type ?: throw Util.missingProperty("type", "type", reader),
        value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: KpiStatLineChartData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line_chart")
    lineChartAdapter.toJson(writer, value.lineChart)
    writer.name("is_nrt")
    isNrtAdapter.toJson(writer, value.isNrt)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 42 equals the length of the built string.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("KpiStatLineChartData")
          .append(')') }
}
