/*
 * Converts a JSON object to KpiStatLineChartData and back. Reading walks the keys once and routes
 * each through its nested adapter. It then checks the required fields and calls the constructor
 * directly, since no parameter has a default. The type and value fields share one string adapter.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.LineChart

import com.squareup.moshi.internal.Util as cnf
import com.squareup.moshi.JsonAdapter as fk7
import com.squareup.moshi.JsonReader as hn7
import com.squareup.moshi.Moshi as pi9
import com.squareup.moshi.JsonWriter as uo7

class KpiStatLineChartDataJsonAdapter(moshi: pi9) : fk7<KpiStatLineChartData>() {

  private val options: hn7.Options = hn7.Options.of("line_chart", "is_nrt", "type",
      "value")

  private val lineChartAdapter: fk7<LineChart> =
      moshi.adapter(LineChart::class.java, emptySet(), "lineChart")

  /**
   * The boxed Boolean class is used so that an explicit JSON null can come back as null.
   */
  private val isNrtAdapter: fk7<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNrt")

  private val stringAdapter: fk7<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(KpiStatLineChartData)"

  override fun fromJson(reader: hn7): KpiStatLineChartData? {
    var lineChart: LineChart? = null
    var isNrt: Boolean? = null
    var type: String? = null
    var `value`: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lineChart = lineChartAdapter.fromJson(reader)
          if (lineChart == null) {
            throw cnf.unexpectedNull("lineChart", "line_chart", reader)
          }
        }
        // is_nrt is neither null-checked here nor required after the loop, so both a JSON null and
        // an absent key give isNrt = null.
        1 -> isNrt = isNrtAdapter.fromJson(reader)
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw cnf.unexpectedNull("type", "type", reader)
          }
        }
        3 -> {
          value = stringAdapter.fromJson(reader)
          if (value == null) {
            // The reported property name is value__ rather than value, while the JSON key stays
            // value.
            throw cnf.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order lineChart, type, value, so only the first missing
    // one is reported.
    var result = if (lineChart == null) {
      throw cnf.missingProperty("lineChart", "line_chart", reader)
    } else if (type == null) {
      throw cnf.missingProperty("type", "type", reader)
    } else if (value == null) {
      throw cnf.missingProperty("value__", "value", reader)
    } else KpiStatLineChartData(
        lineChart = lineChart,
        isNrt = isNrt,
        type = type,
        value = value
    )
    return result
  }

  override fun toJson(writer: uo7, value_: KpiStatLineChartData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four keys in options order, and a null isNrt is passed to its adapter rather than
    // skipped.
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
}
