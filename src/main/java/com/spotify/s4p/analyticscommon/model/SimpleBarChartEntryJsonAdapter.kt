package com.spotify.s4p.analyticscommon.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class SimpleBarChartEntryJsonAdapter(
  moshi: ra9,
) : yt7<SimpleBarChartEntry>() {
  /**
   * Branches 0, 1 and 2 below are percent, title and value, in this order.
   */
  private val options: xv7.a = xv7.a.a("percent", "title", "value")

  /**
   * Also reads and writes value, since both are Double; changing it changes both fields.
   */
  private val percentAdapter: yt7<Double> = moshi.f(Double::class.javaPrimitiveType!!,
      emptySet(), "percent")

  private val titleAdapter: yt7<String> = moshi.f(String::class.java, emptySet(), "title")

  /**
   * 41 is 20 for the prefix, 2 for the parentheses and 19 for "SimpleBarChartEntry".
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter")
    append('(')
    append("SimpleBarChartEntry")
    append(')')
  }

  override fun fromJson(reader: xv7): SimpleBarChartEntry {
    var percent: Double? = null

    var title: String? = null

    var value: Double? = null

    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }

        0 -> {
          percent = percentAdapter.fromJson(reader)
          if (percent == null) {
            throw zne.w("percent", "percent", reader)
          }
        }

        1 -> {
          title = titleAdapter.fromJson(reader)
          if (title == null) {
            throw zne.w("title", "title", reader)
          }
        }

        2 -> {
          // value goes through the percent adapter; an explicit null is rejected like the others.
          value = percentAdapter.fromJson(reader)
          if (value == null) {
            throw zne.w("value__", "value", reader)
          }
        }
      }
    }
    reader.s()
    // A missing key throws, checked in the order percent, title, value.
    return SimpleBarChartEntry(percent ?: throw zne.o("percent", "percent", reader),
        title ?: throw zne.o("title", "title", reader),
        value ?: throw zne.o("value__", "value", reader))
  }

  override fun toJson(writer: nw7, simpleBarChartEntry: SimpleBarChartEntry?) {
    if (simpleBarChartEntry == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("percent")
    percentAdapter.toJson(writer, simpleBarChartEntry.percent)
    writer.d0("title")
    titleAdapter.toJson(writer, simpleBarChartEntry.title)
    writer.d0("value")
    percentAdapter.toJson(writer, simpleBarChartEntry.value)
    writer.C()
  }
}
