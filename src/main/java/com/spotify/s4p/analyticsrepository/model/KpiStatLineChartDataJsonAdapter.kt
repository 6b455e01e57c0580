package com.spotify.s4p.analyticsrepository.model

import p.cnf
import p.fk7
import p.hn7
import p.pi9
import p.uo7

class KpiStatLineChartDataJsonAdapter(moshi: pi9) : fk7<KpiStatLineChartData>() {

  private val options: hn7.a = hn7.a.a("line_chart", "is_nrt", "type",
      "value")

  private val lineChartAdapter: fk7<LineChart> =
      moshi.f(LineChart::class.java, emptySet(), "lineChart")

  /**
   * The boxed Boolean type lets isNrt hold a JSON null.
   */
  private val isNrtAdapter: fk7<Boolean?> = moshi.f(Boolean::class.javaObjectType,
      emptySet(), "isNrt")

  /**
   * Shared by type and value, which are both non-null String.
   */
  private val stringAdapter: fk7<String> = moshi.f(String::class.java, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(KpiStatLineChartData)"

  override fun d(reader: hn7): KpiStatLineChartData? {
    var lineChart: LineChart? = null
    var isNrt: Boolean? = null
    var type: String? = null
    var `value`: String? = null
    reader.b()
    while (reader.z()) {
      when (reader.u0(options)) {
        0 -> {
          lineChart = lineChartAdapter.d(reader)
          if (lineChart == null) {
            throw cnf.w("lineChart", "line_chart", reader)
          }
        }
        // There is no null check, so a missing or null is_nrt leaves isNrt null.
        1 -> isNrt = isNrtAdapter.d(reader)
        2 -> {
          type = stringAdapter.d(reader)
          if (type == null) {
            throw cnf.w("type", "type", reader)
          }
        }
        3 -> {
          value = stringAdapter.d(reader)
          if (value == null) {
            // Errors name this field value__ while the JSON key is value.
            throw cnf.w("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.y0()
          reader.z0()
        }
      }
    }
    reader.q()
    // Required fields are checked in the order line_chart, type, value; isNrt never fails here.
    var result = if (lineChart == null) {
      throw cnf.o("lineChart", "line_chart", reader)
    } else if (type == null) {
      throw cnf.o("type", "type", reader)
    } else if (value == null) {
      throw cnf.o("value__", "value", reader)
    } else KpiStatLineChartData(
        lineChart = lineChart,
        isNrt = isNrt,
        type = type,
        value = value
    )
    return result
  }

  override fun k(writer: uo7, value_: KpiStatLineChartData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.L("line_chart")
    lineChartAdapter.k(writer, value_.lineChart)
    writer.L("is_nrt")
    isNrtAdapter.k(writer, value_.isNrt)
    writer.L("type")
    stringAdapter.k(writer, value_.type)
    writer.L("value")
    stringAdapter.k(writer, value_.value)
    writer.z()
  }
}
