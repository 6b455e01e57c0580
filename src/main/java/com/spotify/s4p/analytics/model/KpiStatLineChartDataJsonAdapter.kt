/*
 * Converts KpiStatLineChartData to and from a JSON object with the keys line_chart, is_nrt, type
 * and value. No property has a default, so fromJson needs no mask and always calls the constructor
 * directly. line_chart, type and value are required: a JSON null for one of them fails at once,
 * and a missing one fails after endObject. is_nrt accepts null or absence.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [KpiStatLineChartData].
 */
public class KpiStatLineChartDataJsonAdapter(moshi: Moshi): JsonAdapter<KpiStatLineChartData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("line_chart", "is_nrt", "type",
      "value")

  private val lineChartAdapter: JsonAdapter<LineChart> =
      moshi.adapter<LineChart>(LineChart::class.java, emptySet(), "lineChart")

  /**
   * The boxed Boolean type gives an adapter that returns null for JSON null; a primitive boolean
   * adapter would reject it.
   */
  private val isNrtAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isNrt")

  /**
   * Shared by type and value, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): KpiStatLineChartData {
    var lineChart: LineChart? = null
    var isNrt: Boolean? = null
    var type: String? = null
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lineChart = lineChartAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lineChart", "line_chart", reader)
        // Absent or null is stored as null, because isNrt is nullable.
        1 -> isNrt = isNrtAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in parameter order, so with both line_chart and type missing the
    // error names lineChart.
    return KpiStatLineChartData(
        lineChart = lineChart ?: throw Util.missingProperty("lineChart", "line_chart", reader),
        isNrt = isNrt,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KpiStatLineChartData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line_chart")
    lineChartAdapter.toJson(writer, value_.lineChart)
    writer.name("is_nrt")
    isNrtAdapter.toJson(writer, value_.isNrt)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("KpiStatLineChartData").append(')') }
}
